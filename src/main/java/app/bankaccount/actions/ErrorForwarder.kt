package app.bankaccount.actions

import reactive.ErrorObserver

class ErrorForwarder(private val receiver: ErrorObserver) : (Throwable) -> Unit {

    /**
     * The error is delivered through onNext as an ordinary item.
     */
    override fun invoke(throwable: Throwable) {
        receiver.onNext(throwable)
    }
}
