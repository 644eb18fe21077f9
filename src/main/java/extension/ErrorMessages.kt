package extension

import androidx.fragment.app.Fragment

/* An error text for the user, shown as a toast. */
fun Fragment.showErrorMessage(message: String?) = showToast(message)
