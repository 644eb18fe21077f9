/*
 * Static helpers for Kotlin-side callers.
 */
package app.store.flow;

import android.view.View;

import androidx.lifecycle.ViewModelStore;
import kotlin.Lazy;

public abstract class ViewModelUtils {
    public static ViewModelStore viewModelStoreOf(Lazy lazy, String storeFieldName) {
        // Reading the lazy value may trigger its initialization. That value must be a
        // ViewModelStoreOwner, or the cast throws.
        ViewModelStore viewModelStore = ((androidx.lifecycle.ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
        // A null store fails here with a message naming storeFieldName.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewModelStore, storeFieldName);
        return viewModelStore;
    }

    public static void assertViewNull(View view) {
        // Any non-null view is rejected.
        if (view != null) {
            // Rejects a non-null view with ClassCastException rather than
            // IllegalArgumentException.
            throw new ClassCastException();
        }
    }
}
