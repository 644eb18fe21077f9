package views

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings

// App-own view helper object as its callers (receipt and on-hold introduction screens) use it: an id-first child
// lookup (the reverse of ViewBindings.findChildViewById, which it calls) and a short toast.
object ViewUtils {

    @JvmStatic
    fun findChildViewById(id: Int, root: View): View? = ViewBindings.findChildViewById(root, id)

    @JvmStatic
    fun showToast(fragment: Fragment, message: String?) = views.showToast(fragment, message)
}
