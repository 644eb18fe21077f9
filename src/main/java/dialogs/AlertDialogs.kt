package dialogs

import android.content.Context
import androidx.appcompat.app.AlertDialog

// The app's alert dialogs as the callers in this package import them (see dialog.showAlertDialog).

/** Shows an alert with a title and message and an OK button that runs [onPositiveClick]. */
fun showAlertDialog(
    context: Context,
    title: String? = null,
    message: String? = null,
    onPositiveClick: (() -> Any?)? = null,
): AlertDialog = dialog.showAlertDialog(context, title = title, message = message, onPositiveClick = onPositiveClick)

/** An alert with its buttons one above the other; [onPositiveClick] runs on the positive button. */
fun showVerticalAlertDialog(
    context: Context,
    title: String?,
    message: String?,
    positiveText: String?,
    negativeText: String?,
    onPositiveClick: (() -> Any?)? = null,
): AlertDialog = dialog.showVerticalAlertDialog(context, title, message, positiveText, negativeText, onPositiveClick)
