/*
 * Holds the withdraw receipt screen's views in final fields, with the receipt body as a nested
 * binding. A constructor that does no lookup or null check sets them once. getRoot returns the
 * outer container as a ConstraintLayout.
 */
package app.ui.binding2;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.faltenreich.skeletonlayout.SkeletonLayout;
import com.ralremex.passenger.common.ui.custom.AppToolbar;

/**
 * Binds fragment_withdraw_receipt: the toolbar, the back-to-wallet button, the receipt content
 * and the skeleton shown while it loads.
 */
public final class WithdrawReceiptBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppToolbar atTitle;

    @NonNull
    public final AppCompatButton btBackToDeeWallet;

    /**
     * A child binding, so the receipt body's own views are reached through lReceipt's fields
     * rather than directly from here.
     */
    @NonNull
    public final WithdrawReceiptContentBinding lReceipt;

    @NonNull
    public final SkeletonLayout slReceipt;

    public WithdrawReceiptBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppToolbar atTitle,
            @NonNull AppCompatButton btBackToDeeWallet,
            @NonNull WithdrawReceiptContentBinding lReceipt,
            @NonNull SkeletonLayout slReceipt) {
        this.root = rootView;
        this.atTitle = atTitle;
        this.btBackToDeeWallet = btBackToDeeWallet;
        this.lReceipt = lReceipt;
        this.slReceipt = slReceipt;
    }

    @Override
    @NonNull
    public final ConstraintLayout getRoot() {
        return root;
    }
}
