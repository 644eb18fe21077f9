/*
 * Turns a failure into a failed Single. API HTTP failures are wrapped in a per-request asset error
 * chosen by id, with the generic error message. Every other throwable passes through unchanged.
 */
package app.asset.errors

import com.ralremex.passenger.R
import com.ralremex.passenger.common.service.exception.ApiHttpException
import com.ralremex.passenger.data.error.asset.AssetError
import io.reactivex.rxjava3.core.Single
import retrofit2.HttpException

// Bound errorMapper reference; id selects which request's asset error is produced.
class AssetErrorSwitchMapper(private val receiver: Any, private val id:Int) : (Throwable) -> Single<*> {
    /**
     * Every branch returns Single.error, so this never emits a value. Ids other than 0 and 1 fall
     * through to the constant-asset error: id 7 with an ApiHttpException gives
     * RequestConstantAssetError.
     */
    private fun errorMapper(e: Throwable): Single<*> {
        return when(id) {
            0 -> Single.error<Any>(
                if (e is ApiHttpException) AssetError.RequestCountriesAssetError(e as HttpException, R.string.error_generic) else e
            )
            1 -> Single.error<Any>(
                if (e is ApiHttpException) AssetError.RequestCountrySubdivisionAssetError(e as HttpException, R.string.error_generic) else e
            )
            else -> Single.error<Any>(
                if (e is ApiHttpException) AssetError.RequestConstantAssetError(e as HttpException, R.string.error_generic) else e
            )
        }
    }

    override fun invoke(throwable: Throwable): Single<*> {
        return errorMapper(throwable)
    }
}
