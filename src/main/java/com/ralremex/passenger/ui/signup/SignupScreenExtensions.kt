package com.ralremex.passenger.ui.signup

import androidx.fragment.app.Fragment
import app.error.mapper.AppActionTask
import com.google.android.material.snackbar.Snackbar
import io.reactivex.rxjava3.core.Completable

/*
 * Helpers the sign-up screens call under these names.
 */

/** Sends the tracking event through the task (its createCompletable). */
fun AppActionTask.trackEvent(event: Any): Completable = createCompletable(event)

/**
 * Shows an error at the bottom of the screen: a Throwable as its user-facing message, anything
 * else as its text.
 */
fun Fragment.showErrorBar(error: Any?) {
    val message = if (error is Throwable) com.bumptech.glide.e_2.p(requireContext(), error) else error?.toString().orEmpty()
    Snackbar.make(requireView(), message, Snackbar.LENGTH_LONG).show()
}

/** Same as [trackEvent], under the name the selfie screen uses. */
fun AppActionTask.track(event: Any): Completable = createCompletable(event)

/**
 * Shows an error as a dialog: the error's user-facing message and one button with [actionText];
 * [dismissCallback] runs when the dialog goes away.
 */
fun Fragment.showErrorDialog(
    t: Throwable,
    actionText: String = getString(android.R.string.ok),
    dismissCallback: () -> Unit = {}
) {
    androidx.appcompat.app.AlertDialog.Builder(requireContext())
        .setMessage(com.bumptech.glide.e_2.p(requireContext(), t))
        .setPositiveButton(actionText, null)
        .setOnDismissListener { dismissCallback() }
        .show()
}

/** Shows the loading dialog while [isLoading] is true and hides it otherwise. */
fun Fragment.handleLoading(isLoading: Boolean) =
    app.ui.input.ViewFragmentUtilsKt.toggleLoadingDialog(this, isLoading, null)

/** Shows the error's user-facing message as a toast. */
fun Fragment.showError(error: Throwable) =
    app.ui.input.showToast(this, com.bumptech.glide.e_2.p(requireContext(), error))
