package app.brinoza

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies, depending on [kind], a fragment's arguments, the fragment itself,
 * or the view model store of an owner produced by [source].
 */
class LazyFragmentProvider(private val source: Any, private val kind: Int) : () -> Any {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any =
        when (kind) {
            0 -> {
                val fragment = source as Fragment
                // This throws rather than returning null, so kind 0 always yields a Bundle.
                fragment.arguments
                    ?: throw IllegalStateException("Fragment $fragment has null arguments")
            }
            1 -> source as Fragment
            else -> ((source as () -> Any).invoke() as ViewModelStoreOwner).viewModelStore
        }
            
}
