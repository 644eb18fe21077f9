package app.wallet.topup

import observer.ErrorObserver

class OnNextErrorReference(
    private val viewModel: ErrorObserver
) : (Throwable) -> Unit {

    /**
     * Forwards the error to the given observer's onNext.
     */
    override fun invoke(error: Throwable) {
        viewModel.onNext(error)
    }
}
