/*
 * Holds the four views of the bank account management screen as final references so a fragment can
 * reach them without repeated lookups. The constructor only stores what it is given, and getRoot
 * hands back the root container that the fragment shows.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.faltenreich.skeletonlayout.SkeletonLayout;
import com.ralremex.passenger.common.ui.custom.AppToolbar;

/**
 * Binds fragment_bank_account_management: the toolbar, the bank account list and the skeleton
 * shown over it while loading.
 */
public final class BankAccountManagementBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppToolbar atTitle;

    @NonNull
    public final RecyclerView rvBankAccountManagement;

    @NonNull
    public final SkeletonLayout slBankAccountManagement;

    public BankAccountManagementBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppToolbar atTitle,
            @NonNull RecyclerView rvBankAccountManagement,
            @NonNull SkeletonLayout slBankAccountManagement) {
        this.root = rootView;
        this.atTitle = atTitle;
        this.rvBankAccountManagement = rvBankAccountManagement;
        this.slBankAccountManagement = slBankAccountManagement;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
