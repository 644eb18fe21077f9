/*
 * Turns an upstream Throwable into a failed Single that holds a domain error, for streams that
 * resume on error. Every branch returns Single.error, so it only changes the error type and never
 * recovers.
 */
package app.error2

import com.ralremex.passenger.common.data.error.message.MessageError
import com.ralremex.passenger.common.data.error.ticket.TicketError
import com.ralremex.passenger.common.service.exception.ApiHttpException
import com.google.android.gms.common.api.ApiException
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeoutException

class ErrorMapper(private val source: Any, private val mode: Int) : (Throwable) -> Single<out Any> {
    override fun invoke(t: Throwable): Single<out Any> {
        // Mode 0 maps message errors, any other mode maps ticket detail errors
        return when(mode){
            0 -> {
                // For example, a TimeoutException becomes the shared RequestTimeoutMessageError
                // instance, an ApiHttpException is wrapped in DefaultMessageError, and any other
                // Throwable passes on unchanged.
                val error = when (t) {
                    is TimeoutException -> MessageError.RequestTimeoutMessageError.INSTANCE
                    is ApiHttpException -> MessageError.DefaultMessageError(t)
                    else -> t
                }
                Single.error(error)
            }
            else -> {
                // In this branch a timeout gets no special case: only ApiHttpException is wrapped,
                // as GetTicketDetailError.
                val error = when(t){
                    is ApiHttpException -> TicketError.GetTicketDetailError(t)
                    else -> t
                }
                Single.error(error)
            }
        }
    }
}
