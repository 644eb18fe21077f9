/*
 * Every entry point here ends in build, which fills an AlertDialog.Builder, shows the dialog and
 * returns it, so callers can keep it or dismiss it themselves. The overloads differ only in how
 * they map their arguments. The defaulted forms merge alias parameters with ?:, where the first
 * non-null one wins. The nine-argument forms pass everything on unchanged. The six- and
 * seven-argument confirm forms are never cancellable, and the six-argument ones never get a
 * negative action. No state is kept between calls.
 */
package alertdialog

import android.app.AlertDialog
import android.content.Context

/*
 * The app's alert dialogs: a title, a message and up to two buttons, each button running its action and
 * closing the dialog. The nine-argument forms ending in (cancellable, mask) are the Kotlin default-argument
 * calls as the Java callers make them: a null text or action there means "not shown".
 */
object AlertDialogs {

    /**
     * A positive button appears when its text is given. Without text, it still appears with the
     * platform OK label when there is a positive action or no negative text. So a call with every
     * option null still gives one OK button that only closes the dialog. Example: positiveText
     * null, negativeText "No" and onPositive null give no positive button, only "No".
     */
    @JvmStatic
    fun build(
        context: Context,
        title: String?,
        message: String?,
        positiveText: String?,
        negativeText: String?,
        onPositive: (() -> Any?)?,
        onNegative: (() -> Any?)?,
        cancellable: Boolean,
    ): AlertDialog {
        // With cancellable false, the value most callers pass, back presses and outside taps do
        // not close the dialog, so one of its buttons must be used.
        val builder = AlertDialog.Builder(context).setCancelable(cancellable)
        if (title != null) builder.setTitle(title)
        if (message != null) builder.setMessage(message)
        val positive = positiveText ?: if (onPositive != null || negativeText == null) context.getString(android.R.string.ok) else null
        // The dialog is dismissed before the action is invoked, so an action that opens another
        // dialog does so after this one has been closed.
        if (positive != null) builder.setPositiveButton(positive) { dialog, _ -> dialog.dismiss(); onPositive?.invoke() }
        // The negative button falls back to the platform Cancel label only when a negative action
        // is given. With neither text nor action it is left out.
        val negative = negativeText ?: if (onNegative != null) context.getString(android.R.string.cancel) else null
        if (negative != null) builder.setNegativeButton(negative) { dialog, _ -> dialog.dismiss(); onNegative?.invoke() }
        val dialog = builder.create()
        // The dialog is already showing when it is returned, so no caller needs to call show.
        dialog.show()
        return dialog
    }

    /**
     * Aliases resolve left to right. The positive text is positiveText, else labelConfirm. The
     * positive action is onPositive, else onPositiveClick, else listenerConfirm. Example: setting
     * only labelCancel "Back" and listenerConfirm gives an OK button that runs listenerConfirm and
     * a Back button that only closes the dialog.
     */
    @JvmStatic
    fun showAlertDialog(
        context: Context,
        title: String? = null,
        message: String? = null,
        positiveText: String? = null,
        negativeText: String? = null,
        onPositive: (() -> Any?)? = null,
        onNegative: (() -> Any?)? = null,
        cancellable: Boolean = false,
        onPositiveClick: (() -> Any?)? = null,
        labelConfirm: String? = null,
        labelCancel: String? = null,
        listenerConfirm: (() -> Any?)? = null,
    ): AlertDialog = build(
        context, title, message, positiveText ?: labelConfirm, negativeText ?: labelCancel,
        onPositive ?: onPositiveClick ?: listenerConfirm, onNegative, cancellable,
    )

    /**
     * The arguments reach build unchanged, so a null here falls back to build's labels and not to
     * the defaults of the other overloads. The mask plays no part in the dialog.
     */
    @JvmStatic
    fun showAlertDialog(
        context: Context, title: String?, message: String?, positiveText: String?, negativeText: String?,
        onPositive: (() -> Any?)?, onNegative: (() -> Any?)?, cancellable: Boolean, mask: Int,
    ): AlertDialog = build(context, title, message, positiveText, negativeText, onPositive, onNegative, cancellable)

    @JvmStatic
    fun `showAlertDialog$default`(
        context: Context, title: String?, message: String?, positiveText: String?, negativeText: String?,
        onPositive: (() -> Any?)?, onNegative: (() -> Any?)?, cancellable: Boolean, mask: Int,
    ): AlertDialog = build(context, title, message, positiveText, negativeText, onPositive, onNegative, cancellable)

    @JvmStatic
    fun show(
        context: Context, title: String?, message: String?, positiveText: String?, negativeText: String?,
        onPositive: (() -> Any?)?, onNegative: (() -> Any?)?, cancellable: Boolean, mask: Int,
    ): AlertDialog = build(context, title, message, positiveText, negativeText, onPositive, onNegative, cancellable)

    @JvmStatic
    fun showAlert(
        context: Context, title: String?, message: String?, positiveText: String?, negativeText: String?,
        onPositive: (() -> Any?)?, onNegative: (() -> Any?)?, cancellable: Boolean, mask: Int,
    ): AlertDialog = build(context, title, message, positiveText, negativeText, onPositive, onNegative, cancellable)

    @JvmStatic
    fun showMessageDialog(
        context: Context, title: String?, message: String?, positiveText: String?, negativeText: String?,
        onPositive: (() -> Any?)?, onNegative: (() -> Any?)?, cancellable: Boolean, mask: Int,
    ): AlertDialog = build(context, title, message, positiveText, negativeText, onPositive, onNegative, cancellable)

    @JvmStatic
    fun showAlertDialogWithDefaults(
        context: Context, title: String?, message: String?, positiveText: String?, negativeText: String?,
        onPositive: (() -> Any?)?, onNegative: (() -> Any?)?, cancellable: Boolean, mask: Int,
    ): AlertDialog = build(context, title, message, positiveText, negativeText, onPositive, onNegative, cancellable)

    /**
     * yes stands in for onPositive only when onPositive is null; it never runs alongside it.
     */
    @JvmStatic
    fun showAlertDialogWithDefaults(
        context: Context,
        title: String? = null,
        message: String? = null,
        positiveText: String? = null,
        negativeText: String? = null,
        onPositive: (() -> Any?)? = null,
        onNegative: (() -> Any?)? = null,
        cancellable: Boolean = false,
        yes: (() -> Any?)? = null,
    ): AlertDialog = build(context, title, message, positiveText, negativeText, onPositive ?: yes, onNegative, cancellable)

    @JvmStatic
    fun showConfirmationDialog(
        context: Context, title: String?, message: String?, positiveText: String?, negativeText: String?,
        onPositive: (() -> Any?)?, onNegative: (() -> Any?)?, cancellable: Boolean, mask: Int,
    ): AlertDialog = build(context, title, message, positiveText, negativeText, onPositive, onNegative, cancellable)

    /**
     * subtitle becomes the dialog message. With no negative action, the negative button shows only
     * when negativeText is given.
     */
    @JvmStatic
    fun showConfirmationDialog(
        context: Context,
        title: String?,
        subtitle: String?,
        positiveText: String?,
        negativeText: String?,
        onPositive: (() -> Any?)? = null,
    ): AlertDialog = build(context, title, subtitle, positiveText, negativeText, onPositive, null, false)

    @JvmStatic
    fun showConfirmDialog(
        context: Context,
        title: String?,
        subtitle: String?,
        positiveAction: String?,
        negativeAction: String?,
        onPositive: (() -> Any?)? = null,
    ): AlertDialog = build(context, title, subtitle, positiveAction, negativeAction, onPositive, null, false)

    /**
     * Unlike the defaulted forms, every argument is required here, and the dialog is never
     * cancellable.
     */
    @JvmStatic
    fun createDialog(
        context: Context,
        title: String?,
        subtitle: String?,
        positiveAction: String?,
        negativeAction: String?,
        onPositive: (() -> Any?)?,
        onNegative: (() -> Any?)?,
    ): AlertDialog = build(context, title, subtitle, positiveAction, negativeAction, onPositive, onNegative, false)
}

/* The single-button and two-button alert as the Kotlin callers call it. */
fun showAlertDialog(
    context: Context,
    message: String? = null,
    title: String? = null,
    yes: String? = null,
    no: String? = null,
    callback: (() -> Any?)? = null,
    buttonText: String? = null,
    action: (() -> Any?)? = null,
): AlertDialog = AlertDialogs.build(context, title?.takeIf { it.isNotEmpty() }, message, yes ?: buttonText, no, callback ?: action, null, false)
