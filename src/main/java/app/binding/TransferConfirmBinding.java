/*
 * Binds the transfer confirmation screen: a toolbar, confirm and cancel buttons, recipient texts,
 * two avatars, a detail Group, and three nested bindings for the amount panel, the rate detail and
 * the progress panel. inflate creates the layout and hands it to bind. bind builds the two panels
 * from their children first, binds the rate detail through RateDetailBinding.bind, then passes
 * everything to the constructor. The getter methods return existing fields under other names and
 * add no state.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.ralremex.passenger.common.ui.custom.AppToolbar;
import com.ralremex.passenger.common.ui.custom.UserAvatarWithCountryFlagView;

import app.ui.binding.DialogViewBinding;
import app.ui.binding.DocumentItemBinding;

public final class TransferConfirmBinding implements androidx.viewbinding.ViewBinding {

    public final ConstraintLayout root;

    public final AppToolbar toolbar;
    public final AppCompatButton confirmButton;
    public final AppCompatButton cancelButton;
    /**
     * Built by bind from the amount block's archived-transaction views with variant 2, not looked
     * up as a single view.
     */
    public final DialogViewBinding amountPanel;
    /**
     * Comes from RateDetailBinding.bind, so it is variant 3 and its getRoot returns a
     * ConstraintLayout.
     */
    public final RateDetailBinding rateDetail;
    public final Group detailGroup;
    public final DocumentItemBinding summaryPanel;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final TextView nameText;
    public final TextView identifierText;
    /**
     * Filled from vSendMoneyUserAvatar and returned by both getUserAvatar and
     * getVSendMoneyUserAvatar. recipientAvatar comes from vSendMoneyRecipientAvatar.
     */
    public final UserAvatarWithCountryFlagView senderAvatar;
    public final UserAvatarWithCountryFlagView recipientAvatar;

    public TransferConfirmBinding(
            ConstraintLayout root,
            AppToolbar toolbar,
            AppCompatButton confirmButton,
            AppCompatButton cancelButton,
            DialogViewBinding amountPanel,
            RateDetailBinding rateDetail,
            Group detailGroup,
            DocumentItemBinding summaryPanel,
            AppCompatTextView titleText,
            AppCompatTextView subtitleText,
            TextView nameText,
            TextView identifierText,
            UserAvatarWithCountryFlagView senderAvatar,
            UserAvatarWithCountryFlagView recipientAvatar
    ) {
        this.root = root;
        this.toolbar = toolbar;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.amountPanel = amountPanel;
        this.rateDetail = rateDetail;
        this.detailGroup = detailGroup;
        this.summaryPanel = summaryPanel;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.nameText = nameText;
        this.identifierText = identifierText;
        this.senderAvatar = senderAvatar;
        this.recipientAvatar = recipientAvatar;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /** The sender (the signed-in user) avatar and the recipient name under the names the send-money screen uses. */
    public final UserAvatarWithCountryFlagView getUserAvatar() {
        return senderAvatar;
    }

    /**
     * Returns the same view as getUserAvatar.
     */
    public final UserAvatarWithCountryFlagView getVSendMoneyUserAvatar() {
        return senderAvatar;
    }

    /** The send amount (titleText, as SendMoneyConsumer fills it). */
    public final AppCompatTextView getSendAmountText() {
        return titleText;
    }

    /**
     * Returns nameText, which bind fills from tvTransferConfirmRecipientName.
     */
    public final TextView getRecipientNameText() {
        return nameText;
    }

    /** The progress panel shown while the transfer is sent (summaryPanel, as SendMoneyConsumer uses it). */
    public final DocumentItemBinding getProgressView() {
        return summaryPanel;
    }

    /** Inflates fragment_transfer_confirm (the send-money confirmation screen) and binds it. */
    public static TransferConfirmBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the new layout itself rather than parent, so
        // bind receives the right root. When attachToParent is true the view is added afterwards,
        // and a null parent then throws NullPointerException.
        View root = inflater.inflate(com.ralremex.passenger.R.layout.fragment_transfer_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Binds the views of fragment_transfer_confirm; the amount panel is an item_archived_transaction, the rate detail a layout_rate_detail. */
    public static TransferConfirmBinding bind(View root) {
        // findChildViewById is generic, so each result is cast at the call site to the type the
        // receiving parameter declares, and a view of another type throws ClassCastException
        // there. The amount block itself is cast to ConstraintLayout to serve as the panel root.
        View amount = androidx.viewbinding.ViewBindings.findChildViewById(root, com.ralremex.passenger.R.id.lTransferConfirmAmount);
        DialogViewBinding amountPanel = new DialogViewBinding((ConstraintLayout) amount,
                androidx.viewbinding.ViewBindings.findChildViewById(amount, com.ralremex.passenger.R.id.glItemArchivedTransaction),
                androidx.viewbinding.ViewBindings.findChildViewById(amount, com.ralremex.passenger.R.id.ivItemArchivedTransactionDownload),
                androidx.viewbinding.ViewBindings.findChildViewById(amount, com.ralremex.passenger.R.id.tvItemArchivedTransactionAmount),
                androidx.viewbinding.ViewBindings.findChildViewById(amount, com.ralremex.passenger.R.id.tvItemArchivedTransactionDay),
                androidx.viewbinding.ViewBindings.findChildViewById(amount, com.ralremex.passenger.R.id.tvItemArchivedTransactionMonth),
                androidx.viewbinding.ViewBindings.findChildViewById(amount, com.ralremex.passenger.R.id.tvItemArchivedTransactionRecipientName),
                androidx.viewbinding.ViewBindings.findChildViewById(amount, com.ralremex.passenger.R.id.vItemArchivedTransactionSeparator), 2);
        // Built from the animation view, ProgressBar and text inside clTransferConfirmProgress,
        // each cast explicitly, with the container cast to ConstraintLayout as its root.
        View progress = androidx.viewbinding.ViewBindings.findChildViewById(root, com.ralremex.passenger.R.id.clTransferConfirmProgress);
        DocumentItemBinding progressPanel = new DocumentItemBinding((ConstraintLayout) progress,
                (com.airbnb.lottie.LottieAnimationView) androidx.viewbinding.ViewBindings.findChildViewById(progress, com.ralremex.passenger.R.id.lavTransferConfirmProgress),
                (android.widget.ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(progress, com.ralremex.passenger.R.id.pbTransferConfirmProgress),
                (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(progress, com.ralremex.passenger.R.id.tvTransferConfirmProgress));
        // Arguments are evaluated in order, so RateDetailBinding.bind runs before this
        // constructor. Of the three nested parts it alone checks its children, so a missing
        // rate-detail child throws NullPointerException naming that ID. titleText comes from
        // tvTransferConfirmTitle and subtitleText from tvTransferConfirmSubtitle.
        return new TransferConfirmBinding((ConstraintLayout) root,
                androidx.viewbinding.ViewBindings.findChildViewById(root, com.ralremex.passenger.R.id.atTransferConfirm),
                androidx.viewbinding.ViewBindings.findChildViewById(root, com.ralremex.passenger.R.id.btTransferConfirm),
                androidx.viewbinding.ViewBindings.findChildViewById(root, com.ralremex.passenger.R.id.btTransferCancel),
                amountPanel,
                RateDetailBinding.bind(androidx.viewbinding.ViewBindings.findChildViewById(root, com.ralremex.passenger.R.id.lTransferConfirmRateDetail)),
                androidx.viewbinding.ViewBindings.findChildViewById(root, com.ralremex.passenger.R.id.gTransferConfirmDetail),
                progressPanel,
                androidx.viewbinding.ViewBindings.findChildViewById(root, com.ralremex.passenger.R.id.tvTransferConfirmTitle),
                androidx.viewbinding.ViewBindings.findChildViewById(root, com.ralremex.passenger.R.id.tvTransferConfirmSubtitle),
                androidx.viewbinding.ViewBindings.findChildViewById(root, com.ralremex.passenger.R.id.tvTransferConfirmRecipientName),
                androidx.viewbinding.ViewBindings.findChildViewById(root, com.ralremex.passenger.R.id.tvTransferConfirmRecipientIdentifier),
                androidx.viewbinding.ViewBindings.findChildViewById(root, com.ralremex.passenger.R.id.vSendMoneyUserAvatar),
                androidx.viewbinding.ViewBindings.findChildViewById(root, com.ralremex.passenger.R.id.vSendMoneyRecipientAvatar));
    }
}
