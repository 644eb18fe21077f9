package bindings

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * A view binding of an inflated dialog or sheet layout (R8 merged the bindings of those layouts):
 * the root and the looked-up child views, in layout order. The last argument of the merged
 * constructor, when given, only told the layouts apart.
 */
class ViewBindingHolder(private val rootView: ConstraintLayout, vararg val views: Any?) : ViewBinding {

    override fun getRoot(): View = rootView

    /** The root layout of the binding. */
    fun root(): ConstraintLayout = rootView
}
