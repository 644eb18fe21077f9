package app.functions

import com.ralremex.passenger.data.model.parcelable.EKycIndicator
import io.reactivex.rxjava3.core.Single

/**
 * R8's merged onErrorResumeNext function; kind
 * picks the case and input is the value the caller captured. Its one caller (MultiActionUseCase
 * case 5, kind 20) resumes a failed eKYC-indicator lookup with the default indicator, so the
 * resume-destination step that follows still runs for the captured session.
 */
class InputFunction(private val input: Any?, private val kind: Int) :
    io.reactivex.rxjava3.functions.Function<Throwable, Single<Any>> {
    override fun apply(t: Throwable): Single<Any> = when (kind) {
        else -> Single.just(EKycIndicator.DEFAULT)
    }
}
