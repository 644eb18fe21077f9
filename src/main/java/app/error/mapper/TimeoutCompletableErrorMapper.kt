/*
 * Turns an upstream error into a failed Completable: TimeoutException becomes the shared
 * RequestTimeoutMessageError instance, ApiException is wrapped in DefaultMessageError, and any
 * other error is re-emitted unchanged.
 */
package app.error.mapper

import com.ralremex.passenger.common.data.error.message.MessageError
import com.google.android.gms.common.api.ApiException
import io.reactivex.rxjava3.core.Completable
import java.util.concurrent.TimeoutException

object TimeoutCompletableErrorMapper : (Throwable) -> Completable {
	override fun invoke(e: Throwable): Completable =
		when (e) {
			is TimeoutException -> {
				Completable.error(MessageError.RequestTimeoutMessageError.INSTANCE)
			}
			
			is ApiException -> {
				Completable.error(MessageError.DefaultMessageError(e))
			}
			
			else ->
				Completable.error(e)
		}
}
