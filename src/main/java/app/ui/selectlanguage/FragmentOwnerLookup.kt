package app.ui.selectlanguage

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class FragmentOwnerLookup(val owner: Any, val kind: Int) : Function0<Any> {
    // Kind 0 hands out the fragment, kind 1 the produced store owner, others that owner's store
    override fun invoke(): Any = when (kind) {
        0 -> owner as Fragment
        // The owner must be a Function0 that produces a ViewModelStoreOwner; any other type fails
        // the cast.
        1 -> (owner as Function0<*>).invoke() as ViewModelStoreOwner
        else -> ((owner as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
    }
}
