package country

import com.ralremex.passenger.common.data.error.message.MessageError

/**
 * The default error of RemoteDataSource kind 5 (destination by country code): any failure becomes
 * MessageError.DefaultMessageError with the failure as its cause.
 */
object CountryRemoteSource : Function1<Throwable, MessageError.DefaultMessageError> {
    override fun invoke(p1: Throwable): MessageError.DefaultMessageError = MessageError.DefaultMessageError(p1)
}
