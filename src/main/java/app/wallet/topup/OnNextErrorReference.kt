/*
 * Forwards each error it receives to a PublishSubject so the subject's subscribers can react to
 * it.
 */
package app.wallet.topup

import io.reactivex.rxjava3.subjects.PublishSubject as ErrorObserver

class OnNextErrorReference(
    private val viewModel: ErrorObserver<Throwable>
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        viewModel.onNext(error)
    }
}
