package app.ekyc.args

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

// Supplies the view model store of a lazily resolved owner.
class ViewModelStoreSource(
    private val owner: Lazy<ViewModelStoreOwner>,
    private val index: Int
) : () -> ViewModelStore {

    /**
     * The owner is resolved on the first call, not when this object is built.
     */
    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
