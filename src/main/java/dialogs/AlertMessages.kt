@file:JvmName("AlertMessages")

package dialogs

import android.content.Context
import androidx.appcompat.app.AlertDialog

/** An alert with a message and one button ([action]) that runs [callback]; it cannot be cancelled. */
fun showAlertMessageWithoutCancel(
    context: Context,
    title: String? = null,
    message: String? = null,
    action: String? = null,
    callback: (() -> Any?)? = null,
): AlertDialog = dialog.showAlertDialog(
    context,
    title = title,
    message = message,
    positiveText = action,
    onPositiveClick = callback,
    cancelable = false
)
