@file:JvmName("FragmentExtensions")

package app.ui.input

import android.content.Intent
import android.net.Uri
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/* The fragment helpers of ViewFragmentUtilsKt as extension functions, as the Kotlin callers use them. */

fun Fragment.showToast(message: String?) = showToast(this, message)

fun Fragment.getNavController(): NavController = NavHostFragment.findNavController(this)

fun Fragment.navigateBack(): Boolean = getNavController().navigateUp()

fun Fragment.setSavedStateValue(key: String, value: Any?) = setSavedStateValue(this, key, value)

/* The action runs on every back press while the fragment is alive (it may be registered before its view exists). */
fun Fragment.setOnBackPressed(onBackPressed: () -> Any?) {
    requireActivity().onBackPressedDispatcher.addCallback(
        this,
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressed()
            }
        },
    )
}

/* The number is appended unchanged; nothing starts if no dialer resolves. */
fun Fragment.openDialer(phoneNumber: String) {
    val intent = Intent(Intent.ACTION_DIAL)
    intent.data = Uri.parse("tel:$phoneNumber")
    if (intent.resolveActivity(requireContext().packageManager) != null) {
        startActivity(intent)
    }
}
