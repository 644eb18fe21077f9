/*
 * Routes one value to a response picked by the kind fixed at construction, so one class serves as
 * several callbacks. Errors go either to the fragment's showError or into an RxJava
 * PublishSubject. Kind 2 treats the value as a ResumeDestination and opens an NFC permission
 * dialog. The fragment's alertDialog field is the shared state: this class sets it, and
 * DocumentRequireCleanup of kind 0 clears it after opening the NFC settings.
 */
package app.ui.documentrequire

import com.ralremex.passenger.R
import com.ralremex.passenger.data.model.parcelable.ResumeDestination
import com.ralremex.passenger.ui.signup.requirement.DocumentRequireFragment
import app.dispatch4.DispatchLambda
import io.reactivex.rxjava3.subjects.PublishSubject as ErrorObserver
import alertdialog.AlertDialogs

class DocumentRequireErrorHandler(
    val receiver: Any,
    val kind: Int
) : Function1<Any?, Unit> {
    // Kinds 0, 1 and 3 hand errors to the fragment, kind 2 asks to enable NFC, others pass errors on
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (kind) {
            // The cast throws if the value is not a Throwable, null included.
            0, 1, 3 -> DocumentRequireFragment.showError(receiver as DocumentRequireFragment, p1 as Throwable)
            2 -> {
                val destination = p1 as ResumeDestination
                val fragment = receiver as DocumentRequireFragment
                // Only one NFC dialog at a time
                if (fragment.alertDialog?.isShowing != true) {
                    val context = fragment.requireContext()
                    val title = fragment.getString(R.string.permission_generic_title)
                    val positiveAction = fragment.getString(R.string.permission_generic_positive_action)
                    val negativeAction = fragment.getString(R.string.nfc_permission_negative_action)
                    val subtitle = fragment.getString(R.string.nfc_permission_subtitle)
                    // The new dialog is kept in alertDialog so that the isShowing check above sees
                    // it on the next call; the cleanup callback and a DispatchLambda carrying the
                    // destination are handed to the dialog.
                    fragment.alertDialog = AlertDialogs.createDialog(
                        context,
                        title,
                        subtitle,
                        positiveAction,
                        negativeAction,
                        DocumentRequireCleanup(fragment, 0),
                        DispatchLambda(fragment, 15, destination)
                    )
                }
            }
            else -> (receiver as ErrorObserver<Throwable>).onNext(p1 as Throwable)
        }
    }
}
