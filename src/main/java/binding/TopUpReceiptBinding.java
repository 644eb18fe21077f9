/*
 * Holds the top-up receipt screen's toolbar, its two buttons, the nested receipt binding and the
 * skeleton layout, each set once by the constructor. The receipt's own views are reached through
 * lReceipt, a ReceiptLayoutBinding, rather than through fields here.
 */
package binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.faltenreich.skeletonlayout.SkeletonLayout;
import com.ralremex.passenger.common.ui.custom.AppToolbar;

/**
 * Binds fragment_top_up_receipt: the toolbar, the back-to-wallet and top-up-again buttons, the
 * receipt and the skeleton shown while it loads.
 */
public final class TopUpReceiptBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppToolbar atTitle;

    @NonNull
    public final AppCompatButton btBackToDeeWallet;

    @NonNull
    public final AppCompatButton btTopUpAgain;

    /**
     * This is a nested binding, not a view, so receipt views are read as lReceipt.tvStatus and so
     * on.
     */
    @NonNull
    public final ReceiptLayoutBinding lReceipt;

    @NonNull
    public final SkeletonLayout slReceipt;

    public TopUpReceiptBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppToolbar atTitle,
            @NonNull AppCompatButton btBackToDeeWallet,
            @NonNull AppCompatButton btTopUpAgain,
            @NonNull ReceiptLayoutBinding lReceipt,
            @NonNull SkeletonLayout slReceipt) {
        // rootView is stored in root, which getRoot returns.
        this.root = rootView;
        this.atTitle = atTitle;
        this.btBackToDeeWallet = btBackToDeeWallet;
        this.btTopUpAgain = btTopUpAgain;
        this.lReceipt = lReceipt;
        this.slReceipt = slReceipt;
    }

    @Override
    @NonNull
    public final ConstraintLayout getRoot() {
        return root;
    }
}
