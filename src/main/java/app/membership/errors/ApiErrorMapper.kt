/*
 * Turns a throwable into a Completable. An ApiHttpException with status 422 completes normally,
 * and any other throwable is wrapped in DefaultMembershipError and re-emitted as an error.
 */
package app.membership.errors

import com.ralremex.passenger.common.service.exception.ApiHttpException
import com.ralremex.passenger.data.error.membership.MembershipError

import io.reactivex.rxjava3.core.Completable

class ApiErrorMapper(val receiver: InputSubmitter) : (Throwable) -> Completable {

    override fun invoke(e: Throwable): Completable {
        if (e is ApiHttpException && e.code() == 422) {
            // A 422 response is treated as success.
            return Completable.complete()
        } else {
            return Completable.error(MembershipError.DefaultMembershipError(e))
        }
    }
}
