package viewmodel;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

/* R8 outline of the viewModels() store producer: the store of the lazily found owner. */
public final class ViewModelStores {
    private ViewModelStores() {
    }

    public static ViewModelStore viewModelStore(Lazy lazy, String storeFieldName) {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, storeFieldName);
        return viewModelStore;
    }
}
