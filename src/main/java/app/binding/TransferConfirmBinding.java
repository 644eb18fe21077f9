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

/**
 * Every view arrives through the constructor unchecked. There is no lookup or null check in this
 * class.
 */
public final class TransferConfirmBinding implements androidx.viewbinding.ViewBinding {

    public final ConstraintLayout root;

    public final AppToolbar toolbar;
    public final AppCompatButton confirmButton;
    public final AppCompatButton cancelButton;
    /**
     * amountPanel, rateDetail and summaryPanel are nested bindings, not views. rateDetail's root
     * type depends on its own variant.
     */
    public final DialogViewBinding amountPanel;
    public final RateDetailBinding rateDetail;
    public final Group detailGroup;
    public final DocumentItemBinding summaryPanel;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final TextView nameText;
    public final TextView identifierText;
    public final UserAvatarWithCountryFlagView senderAvatar;
    public final UserAvatarWithCountryFlagView recipientAvatar;

    /**
     * Several pairs share a type: the confirm and cancel buttons, title and subtitle, name and
     * identifier, sender and recipient avatars. A swapped argument compiles and binds the wrong
     * view.
     */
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

    public final UserAvatarWithCountryFlagView getVSendMoneyUserAvatar() {
        return senderAvatar;
    }

    public final TextView getRecipientNameText() {
        return nameText;
    }

    /** The progress panel shown while the transfer is sent (summaryPanel, as SendMoneyConsumer uses it). */
    public final DocumentItemBinding getProgressView() {
        return summaryPanel;
    }
}
