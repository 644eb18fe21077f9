package app.payout3

import com.ralremex.passenger.data.error.destination.DestinationError

/**
 * (RemoteDataSource kind 3, one destination by fin id,
 * names it as its default error): any failure becomes DestinationError.DefaultDestinationError with
 * the failure as its cause.
 */
object DestinationSingleSource : Function1<Throwable, DestinationError.DefaultDestinationError> {
    override fun invoke(p1: Throwable): DestinationError.DefaultDestinationError = DestinationError.DefaultDestinationError(p1)
}
