package app.store.flow;

import android.view.View;

import androidx.lifecycle.f1_2;
import core.Lazy;

public abstract class ViewModelUtils {
    public static f1_2 viewModelStoreOf(Lazy lazy, String storeFieldName) {
        f1_2 viewModelStore = com.google.firebase.crashlytics.internal.common.d_2.a(lazy).getViewModelStore();
        // The store is passed with storeFieldName to a_2.n before it is returned.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewModelStore, storeFieldName);
        return viewModelStore;
    }

    public static void assertViewNull(View view) {
        // Any non-null view is rejected.
        if (view != null) {
            throw new ClassCastException();
        }
    }
}
