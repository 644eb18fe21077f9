package app.ui.passport

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.store.flow.ViewModelUtils

/**
 * Supplies the fragment, the view model store owner or the owner's view model store for a view model lazy.
 */
class ViewModelOwnerProvider(
    private val kind: Int,
    private val source: Any
) : Function0<Any?> {

    /**
     * Kind 0 expects a Fragment, kind 1 a function returning a ViewModelStoreOwner, and any other
     * kind a Lazy. A source of the wrong type throws ClassCastException.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> (source as Fragment)
            1 -> {
                val factoryProducer = source as Function0<*>
                factoryProducer.invoke() as ViewModelStoreOwner
            }
            else -> ViewModelUtils.viewModelStoreOf(source as Lazy<*>, "owner.viewModelStore")
        }
    }
}
