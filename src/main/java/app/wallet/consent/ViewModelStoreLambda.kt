package app.wallet.consent

import androidx.lifecycle.ViewModelStoreOwner
import app.store.flow.ViewModelUtils
import java.io.Serializable
import kotlin.Lazy as d_2

class ViewModelStoreLambda(val owner: Serializable, val action: Int) : () -> Any? {

    // 0 produces the owner, otherwise the owner's store is read from the lazy holder.
    override fun invoke(): Any? = when (action) {
        // Throws ClassCastException unless owner is a Function0 returning ViewModelStoreOwner.
        0 -> (owner as Function0<*>).invoke() as ViewModelStoreOwner
        else -> ViewModelUtils.viewModelStoreOf(owner as d_2<*>, "owner.viewModelStore")
    }
}
