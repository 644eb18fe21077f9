@file:JvmName("ViewFragmentUtils")

package app.ui.input

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment

/*
 * The view and fragment helpers of ViewFragmentUtilsKt as top-level functions, the form the Kotlin
 * callers import them in (the receiver given as the first argument).
 */

fun showToast(fragment: Fragment, message: String?) {
    Toast.makeText(fragment.context, message, Toast.LENGTH_SHORT).show()
}

/* Only children of a ViewGroup are searched, each with its subtree; the view itself never matches. */
fun findViewByIdRecursive(id: Int, view: View?): View? {
    if (view is ViewGroup) {
        for (index in 0 until view.childCount) {
            val found = view.getChildAt(index).findViewById<View>(id)
            if (found != null) return found
        }
    }
    return null
}

/* The typed form the custom views call (findViewByIdRecursive<TextInputLayout>(id, root)). */
@Suppress("UNCHECKED_CAST")
@JvmName("findViewByIdRecursiveTyped")
fun <T : View> findViewByIdRecursive(id: Int, view: View?): T? = findViewByIdRecursive(id, view) as T?

fun setSavedStateValue(fragment: Fragment, key: String, value: Any?) {
    NavHostFragment.findNavController(fragment).previousBackStackEntry?.savedStateHandle?.set(key, value)
}

fun openNfcSettings(fragment: Fragment) {
    fragment.startActivity(Intent("android.settings.NFC_SETTINGS"))
}

/* Commas are stripped first, so "1,234.50" gives 1234.5; unparseable input gives 0.0. */
fun parseAmount(value: String): Double = value.replace(",", "").toDoubleOrNull() ?: 0.0

/*
 * Letters and whitespace only, no leading or trailing space and at most two spaces; an empty string
 * passes.
 */
fun isValidName(value: String): Boolean {
    val noLeadingSpace = value.firstOrNull() != ' '
    val noTrailingSpace = value.lastOrNull() != ' '
    val fewSpaces = value.count { it == ' ' } <= 2
    val symbol = Regex("[^\\w\\s]+")
    val mark = Regex("^[\\_\u03c0\"]*$")
    val digit = Regex("^[0-9]*$")
    for (char in value) {
        val text = char.toString()
        if (symbol.matches(text) || mark.matches(text) || digit.matches(text)) return false
    }
    return noLeadingSpace && noTrailingSpace && fewSpaces
}

fun toggleLoadingDialog(
    fragment: Fragment,
    show: Boolean,
    dialogConfig: com.ralremex.passenger.common.ui.dialog.LoadingProgressDialogFragment.DialogConfig?
) {
    ViewFragmentUtilsKt.toggleLoadingDialog(fragment, show, dialogConfig)
}

@JvmName("toggleLoadingDialogOf")
fun Fragment.toggleLoadingDialog(
    show: Boolean,
    dialogConfig: com.ralremex.passenger.common.ui.dialog.LoadingProgressDialogFragment.DialogConfig?
) {
    ViewFragmentUtilsKt.toggleLoadingDialog(this, show, dialogConfig)
}
