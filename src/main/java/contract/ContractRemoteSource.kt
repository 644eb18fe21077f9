package contract

import com.ralremex.passenger.common.data.error.message.MessageError

/**
 * The default error of RemoteDataSource kind 7 (contract by identifier): any failure becomes
 * MessageError.DefaultMessageError with the failure as its cause.
 */
object ContractRemoteSource : Function1<Throwable, MessageError.DefaultMessageError> {
    override fun invoke(p1: Throwable): MessageError.DefaultMessageError = MessageError.DefaultMessageError(p1)
}
