package dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * The message dialog the wallet payment-option screen shows: a title, a message and a
 * positive button that runs [onPositivePressListener]; a non-blank [negativeText] adds a button
 * that only closes the dialog.
 */
fun Context.showMessageDialog(
    title: String?,
    message: String?,
    positiveText: String?,
    onPositivePressListener: (() -> Any?)? = null,
    negativeText: String? = null,
): AlertDialog = buildAlertDialog(
    this,
    title,
    message,
    positiveText ?: getString(android.R.string.ok),
    negativeText?.takeIf { it.isNotBlank() },
    onPositivePressListener,
    null,
    true,
)
