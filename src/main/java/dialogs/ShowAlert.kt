package dialogs

import android.content.Context
import androidx.appcompat.app.AlertDialog

/** Shows an alert with [body] as its message and an OK button. */
fun Context.showAlert(title: String? = null, body: String? = null): AlertDialog =
    dialog.showAlertDialog(this, title = title, message = body)

/** Asks for confirmation; [onConfirm] runs on the positive button, the negative button only closes. */
fun showConfirmationDialog(
    context: Context,
    title: String?,
    message: String?,
    positiveText: String?,
    negativeText: String?,
    onConfirm: () -> Any?,
): AlertDialog = dialog.showAlertDialog(
    context,
    title = title,
    message = message,
    positiveText = positiveText,
    negativeText = negativeText,
    onPositiveClick = onConfirm,
)
