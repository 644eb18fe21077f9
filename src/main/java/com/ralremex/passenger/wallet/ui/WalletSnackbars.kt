package com.ralremex.passenger.wallet.ui

import androidx.fragment.app.Fragment
import com.bumptech.glide.e_2
import com.google.android.material.snackbar.Snackbar
import com.ralremex.passenger.R

/**
 * The error snackbar of the wallet receipt screens: the user-facing message of [error] with
 * a retry action that runs [onRetry].
 */
fun Fragment.showSnackbar(error: Throwable, onRetry: () -> Unit) {
    Snackbar.make(requireView(), e_2.p(requireContext(), error), Snackbar.LENGTH_LONG)
        .setAction(R.string.action_retry) { onRetry() }
        .show()
}
