package com.ralremex.passenger.ui.signup.camera

import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/*
 * The camera screens' helpers under the names they call.
 */

/** Leaves the camera screen for the one it was opened from. */
fun Fragment.navigateBack() {
    findNavController().popBackStack()
}

/** Shows the message as a short toast. */
fun Fragment.appToast(message: String?) {
    Toast.makeText(requireContext(), message.orEmpty(), Toast.LENGTH_SHORT).show()
}
