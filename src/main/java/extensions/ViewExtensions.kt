package extensions

import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.viewbinding.ViewBindings
import io.reactivex.rxjava3.disposables.Disposable
import views.setOnBackPressed as setOnBackPressedWhileViewAlive

// The app's view and fragment helpers as the callers in this package import them.

/** The child view with the id under the root, or null (as view bindings look views up). */
fun <T : View> findChildViewById(id: Int, root: View): T? = ViewBindings.findChildViewById(root, id)

/** The live value the current back stack entry holds under the key (a result sent back to this screen), or null. */
fun <T> Fragment.getSavedStateLiveData(key: String): MutableLiveData<T>? = views.getSavedStateLiveData(this, key)

@JvmName("getSavedStateLiveDataOf")
fun <T> getSavedStateLiveData(fragment: Fragment, key: String): MutableLiveData<T>? = fragment.getSavedStateLiveData(key)

fun View.hide() {
    visibility = View.GONE
}

fun View.hideView() {
    visibility = View.GONE
}

fun View.showView() {
    visibility = View.VISIBLE
}

/**
 * Runs [action] instead of the default back navigation while the fragment's view is alive; called
 * before the view exists (from onAttach), while the fragment itself is alive.
 */
fun Fragment.onBackPressed(action: () -> Any?) {
    requireActivity().onBackPressedDispatcher.addCallback(if (view != null) viewLifecycleOwner else this, object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            action()
        }
    })
}

/** Runs [onBackPressed] instead of the default back navigation while the fragment's view is alive. */
fun Fragment.setOnBackPressed(onBackPressed: () -> Any?) = setOnBackPressedWhileViewAlive(onBackPressed)

/** Shown when [visible], else gone. */
fun View.setViewVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** Shown when [visible], else gone. */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}

/** Shows the message in a short toast. */
fun Fragment.showToast(message: String?) = views.showToast(this, message)

/** Shows the message in a short toast. */
@JvmName("showToastIn")
fun showToast(fragment: Fragment, message: String?) = fragment.showToast(message)

/** Runs [action] on a click of the view, ignoring further clicks for a short while; dispose to stop listening. */
fun View.throttleClicks(action: () -> Any?): Disposable = views.throttleClicks(this, action)

/** The same, with the view as the first argument. */
@JvmName("throttleClicksOf")
fun throttleClicks(view: View, action: () -> Any?): Disposable = view.throttleClicks(action)

/** The child view with the id under the root, or null (untyped; callers cast it). */
fun findChildView(id: Int, root: View): View? = ViewBindings.findChildViewById(root, id)

/** Shows or hides the loading dialog (ViewFragmentUtilsKt.toggleLoadingDialog). */
fun Fragment.toggleLoadingDialog(
    show: Boolean,
    dialogConfig: com.ralremex.passenger.common.ui.dialog.LoadingProgressDialogFragment.DialogConfig?
) = app.ui.input.ViewFragmentUtilsKt.toggleLoadingDialog(this, show, dialogConfig)
