package app.alertdialog

import android.content.Context
import androidx.appcompat.app.AlertDialog

// The app's alert dialogs as the callers in this package import them (see dialog.showAlertDialog).

/** Shows an alert; the positive button runs [onPositiveClick], the negative one [negativeButtonClick]. */
fun showAlertDialog(
    context: Context,
    title: String? = null,
    message: String? = null,
    positiveText: String? = null,
    negativeText: String? = null,
    onPositiveClick: (() -> Any?)? = null,
    negativeButtonClick: (() -> Any?)? = null,
): AlertDialog = dialog.showAlertDialog(
    context,
    title = title,
    message = message,
    positiveText = positiveText,
    negativeText = negativeText ?: negativeButtonClick?.let { context.getString(android.R.string.cancel) },
    onPositiveClick = onPositiveClick,
    onNegativeClick = negativeButtonClick,
)

/** Shows an alert in this context with an OK button that runs [onPositive]. */
fun Context.showAlertDialog(title: String?, message: String?, onPositive: (() -> Any?)? = null): AlertDialog =
    dialog.showAlertDialog(this, title = title, message = message, onPositiveClick = onPositive)
