/*
 * Runs one of several zero-argument actions on an untyped receiver, chosen by kind. Each branch
 * casts the receiver to the type it needs, so a receiver of the wrong type for its kind throws
 * ClassCastException.
 */
package app.signup

import com.ralremex.passenger.ui.signup.attachselfie.AttachSelfieFragment
import com.ralremex.passenger.ui.signup.attachselfie.AttachSelfieViewModel

class AttachSelfieFunctionRef(private val receiver: Any, val kind: Int) : Function0<Unit> {
    override fun invoke() = dispatchAction()

    fun dispatchAction() {
        when(kind) {
            // handleBackPressed
            0 -> {
                val view = receiver as AttachSelfieFragment
                // Kinds 0 and 1 run the same steps. They subscribe to getCurrentUserState with
                // AttachSelfieConsumer of kind 4 and add the Disposable to the fragment's
                // disposables.
                val disposable = view.userViewModel.selfAlias.getCurrentUserState()
                        .subscribe(AttachSelfieConsumer(view, 4))
                view.disposables.add(disposable)
            }
            1 -> {
                val view = receiver as AttachSelfieFragment
                val disposable = view.userViewModel.selfAlias.getCurrentUserState()
                        .subscribe(AttachSelfieConsumer(view, 4))
                view.disposables.add(disposable)
            }
            else -> {
                // Any kind above 1 expects the view model rather than the fragment.
                val view = receiver as AttachSelfieViewModel
                view.checkNextResumeDestination()
            }

        }

    }
}
