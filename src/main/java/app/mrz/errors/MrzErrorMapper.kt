package app.mrz.errors

import com.ralremex.passenger.common.data.error.message.MessageError

/**
 * Added (not in the first commit): the default error of MultiActionUseCase's MRZ scanning variant: any failure becomes
 * MessageError.DefaultMessageError with the failure as its cause.
 */
object MrzErrorMapper : Function1<Throwable, MessageError.DefaultMessageError> {
    override fun invoke(p1: Throwable): MessageError.DefaultMessageError = MessageError.DefaultMessageError(p1)
}
