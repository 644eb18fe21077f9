@file:JvmName("WarningDialogs")

package dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * A warning alert with a title, a message, a positive button that runs [positiveListener] and, when
 * [negativeText] is given, a negative button that only dismisses.
 */
fun Context.showWarningDialog(
    title: String? = null,
    message: String? = null,
    positiveText: String? = null,
    negativeText: String? = null,
    positiveListener: (() -> Any?)? = null,
): AlertDialog = showAlertDialog(
    this,
    title = title,
    message = message,
    positiveText = positiveText,
    negativeText = negativeText,
    onPositiveClick = positiveListener
)
