package app.payout3

import com.ralremex.passenger.data.error.destination.DestinationError

/**
 * (RemoteDataSource kind 2, the destination search,
 * names it as its default error): any failure becomes DestinationError.DefaultDestinationError with
 * the failure as its cause.
 */
object DestinationSource : Function1<Throwable, DestinationError.DefaultDestinationError> {
    override fun invoke(p1: Throwable): DestinationError.DefaultDestinationError = DestinationError.DefaultDestinationError(p1)
}
