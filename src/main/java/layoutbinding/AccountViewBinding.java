package layoutbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the account row of the add-bank-account form (vAddBankAccountAccount). The row
 * has no child views that the screen reads, so only its root is bound.
 */
public final class AccountViewBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    private AccountViewBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AccountViewBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new AccountViewBinding(rootView);
    }
}
