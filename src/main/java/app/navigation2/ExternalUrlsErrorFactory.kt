package app.navigation2

import com.ralremex.passenger.common.data.error.message.MessageError

/**
 * (ResumeStepResolver kind 0, the external URLs,
 * names it as its default error): any failure becomes MessageError.DefaultMessageError with the
 * failure as its cause.
 */
object ExternalUrlsErrorFactory : Function1<Throwable, MessageError.DefaultMessageError> {
    override fun invoke(p1: Throwable): MessageError.DefaultMessageError = MessageError.DefaultMessageError(p1)
}
