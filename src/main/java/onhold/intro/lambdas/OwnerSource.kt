/*
 * Supplies an owner-related object chosen by caseIndex: the source as a Fragment, the result of
 * calling source as a function, or a store fetched through ViewModelUtils from a Lazy owner. Casts
 * fail if source does not match the index.
 */
package onhold.intro.lambdas

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.store.flow.ViewModelUtils

class OwnerSource(
    private val source: Any,
    private val caseIndex: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (caseIndex) {
            0 -> source as Fragment
            1 -> (source as () -> Any).invoke() as ViewModelStoreOwner
            else -> ViewModelUtils.viewModelStoreOf(source as Lazy<ViewModelStoreOwner>, "owner.viewModelStore")
        }
    }
}
