package views

import android.os.SystemClock
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.NavHostFragment
import io.reactivex.rxjava3.disposables.Disposable

// The app's view and fragment helpers as the callers in this package import them.

fun View.disableView() {
    isEnabled = false
}

/** The first view with the id found under the direct children of the view (the view's own children searched in turn), or null. */
fun findViewByIdRecursive(id: Int, view: View): View? = app.ui.input.findViewByIdRecursive(id, view)

/* The typed form (findViewByIdRecursive<AppToolbar>(id, root)) beside the plain one. */
@Suppress("UNCHECKED_CAST")
@JvmName("findViewByIdRecursiveTyped")
fun <T : View> findViewByIdRecursive(id: Int, view: View?): T? = (if (view == null) null else findViewByIdRecursive(id, view)) as T?

/** The live value the current back stack entry holds under the key (a result sent back to this screen), or null. */
fun <T> Fragment.getSavedStateLiveData(key: String): MutableLiveData<T>? =
    NavHostFragment.findNavController(this).currentBackStackEntry?.savedStateHandle?.getLiveData(key)

@JvmName("getSavedStateLiveDataOf")
fun <T> getSavedStateLiveData(fragment: Fragment, key: String): MutableLiveData<T>? = fragment.getSavedStateLiveData(key)

fun View.gone() {
    visibility = View.GONE
}

fun View.hideView() {
    visibility = View.GONE
}

fun View.makeGone() {
    visibility = View.GONE
}

fun View.makeVisible() {
    visibility = View.VISIBLE
}

/** Runs [onBackPressed] instead of the default back navigation while the fragment's view is alive. */
fun Fragment.setOnBackPressed(onBackPressed: () -> Any?) {
    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onBackPressed()
        }
    })
}

fun View.setViewEnabled(enabled: Boolean) {
    isEnabled = enabled
}

/** Shown when [visible], else gone. */
fun View.setViewVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** Shown when [visible], else gone. */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** Shown when [visible], else invisible (keeping its place). */
fun View.setVisibleOrInvisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

/** Shows the message in a short toast. */
fun Fragment.showToast(message: String?) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}

/** Shows the message in a short toast. */
@JvmName("showToastIn")
fun showToast(fragment: Fragment, message: String?) = fragment.showToast(message)

fun View.showView() {
    visibility = View.VISIBLE
}

/** Runs [action] on a click of the view, ignoring further clicks for a short while; dispose to stop listening. */
fun View.throttleClicks(action: () -> Any?): Disposable {
    var last = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - last >= THROTTLE_MILLIS) {
            last = now
            action()
        }
    }
    return Disposable.fromAction { setOnClickListener(null) }
}

/** The same, with the view as the first argument. */
@JvmName("throttleClicksOf")
fun throttleClicks(view: View, action: () -> Any?): Disposable = view.throttleClicks(action)

private const val THROTTLE_MILLIS = 500L
