package app.version

import com.ralremex.passenger.common.data.error.message.MessageError

/**
 * The default error of MultiActionUseCase's app version variant: any failure becomes
 * MessageError.DefaultMessageError with the failure as its cause.
 */
object VersionErrorMapper : Function1<Throwable, MessageError.DefaultMessageError> {
    override fun invoke(p1: Throwable): MessageError.DefaultMessageError = MessageError.DefaultMessageError(p1)
}
