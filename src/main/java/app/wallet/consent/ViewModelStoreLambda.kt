package app.wallet.consent

import androidx.lifecycle.g1_2
import app.store.flow.ViewModelUtils
import java.io.Serializable
import jo.d_2

class ViewModelStoreLambda(val owner: Serializable, val action: Int) : () -> Any? {

    // 0 produces the owner, otherwise the owner's store is read from the lazy holder.
    override fun invoke(): Any? = when (action) {
        // Throws ClassCastException unless owner is a Function0 returning g1_2.
        0 -> (owner as Function0<*>).invoke() as g1_2
        else -> ViewModelUtils.viewModelStoreOf(owner as d_2<*>, "owner.viewModelStore")
    }
}
