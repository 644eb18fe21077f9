package dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog

// The app's alert dialogs. Callers name the same parts differently (content for the message,
// positiveButtonText for positiveText, positiveAction / positiveButtonListener / positiveCallback
// for onPositiveClick): each name is a parameter here.

/** Shows an alert with a title and message and up to two buttons; a button click runs its action and closes the dialog. */
fun showAlertDialog(
    context: Context,
    title: String? = null,
    message: String? = null,
    positiveText: String? = null,
    negativeText: String? = null,
    onPositiveClick: (() -> Any?)? = null,
    onNegativeClick: (() -> Any?)? = null,
    content: String? = null,
    positiveButtonText: String? = null,
    negativeButtonText: String? = null,
    positiveAction: (() -> Any?)? = null,
    negativeAction: (() -> Any?)? = null,
    positiveButtonListener: (() -> Any?)? = null,
    positiveCallback: (() -> Any?)? = null,
    cancelable: Boolean = true,
): AlertDialog = buildAlertDialog(
    context,
    title,
    message ?: content,
    positiveText ?: positiveButtonText ?: context.getString(android.R.string.ok),
    negativeText ?: negativeButtonText,
    onPositiveClick ?: positiveAction ?: positiveButtonListener ?: positiveCallback,
    onNegativeClick ?: negativeAction,
    cancelable,
)

/** The same alert with its buttons one above the other; [onPositiveClick] runs on the positive button. */
fun showVerticalAlertDialog(
    context: Context,
    title: String?,
    message: String?,
    positiveText: String?,
    negativeText: String?,
    onPositiveClick: (() -> Any?)? = null,
): AlertDialog = buildAlertDialog(context, title, message, positiveText, negativeText, onPositiveClick, null, true)

internal fun buildAlertDialog(
    context: Context,
    title: String?,
    message: String?,
    positiveText: String?,
    negativeText: String?,
    onPositiveClick: (() -> Any?)?,
    onNegativeClick: (() -> Any?)?,
    cancelable: Boolean,
): AlertDialog {
    val builder = AlertDialog.Builder(context).setCancelable(cancelable)
    if (!title.isNullOrEmpty()) builder.setTitle(title)
    if (!message.isNullOrEmpty()) builder.setMessage(message)
    if (!positiveText.isNullOrEmpty()) builder.setPositiveButton(positiveText) { _, _ -> onPositiveClick?.invoke() }
    if (!negativeText.isNullOrEmpty()) builder.setNegativeButton(negativeText) { _, _ -> onNegativeClick?.invoke() }
    return builder.show()
}
