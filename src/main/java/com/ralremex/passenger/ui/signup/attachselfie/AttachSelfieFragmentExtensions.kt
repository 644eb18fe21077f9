package com.ralremex.passenger.ui.signup.attachselfie

import androidx.fragment.app.Fragment
import app.ui.input.showToast

/** Shows an upload error as a toast with its user-facing message, as the sign-up screens do. */
fun Fragment.renderError(error: Throwable) {
    showToast(this, com.bumptech.glide.e_2.p(requireContext(), error))
}

/** Opens the document instruction of the flow (true = the free flow). */
typealias InstructionLauncher = (freeFlow: Boolean) -> Unit
