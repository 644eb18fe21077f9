package walletdashboard

import io.reactivex.rxjava3.subjects.Subject

/**
 * The error handler of the dashboard load: the Throwable goes to the view model's error stream.
 * kind is the R8 lambda-group index the callers pass (3 for the dashboard load).
 */
class WalletDashboardErrorHandler(
    private val errors: Subject<Any>,
    private val kind: Int,
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        errors.onNext(error)
    }
}
