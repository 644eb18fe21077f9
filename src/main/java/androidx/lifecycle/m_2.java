package androidx.lifecycle;

/**
 * R8's outline of lifecycle's SavedStateHandlesProvider lazy
 * (the view model that holds the SavedStateHandles of a ViewModelStoreOwner), as
 * app.flow.ActionLambda kind 1 calls it: lifecycle's own SavedStateHandleSupport lookup.
 */
public final class m_2 {
    private m_2() {
    }

    public static Object d(ViewModelStoreOwner owner) {
        return SavedStateHandleSupport.getSavedStateHandlesVM(owner);
    }
}
