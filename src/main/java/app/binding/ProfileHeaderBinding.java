/*
 * Carries the views of the check-rate-with-recipient screen: its toolbar, send button, nested form
 * and skeleton bindings, and the recipient header. The constructor stores ten references and then
 * exposes four of them a second time under shorter names, so two fields point at one view. Callers
 * may use either name, and a change made through one shows through the other. getRoot returns the
 * root layout passed first.
 */
package app.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.faltenreich.skeletonlayout.SkeletonLayout;
import com.ralremex.passenger.common.ui.custom.AppToolbar;
import com.ralremex.passenger.common.ui.custom.ProgressButton;
import com.ralremex.passenger.common.ui.custom.UserAvatarWithCountryFlagView;
import commonbinding.SkeletonAdvancedCheckRateBinding;

/**
 * Holds the views of fragment_advanced_check_rate_with_recipient: the recipient header, the
 * check-rate form and its skeleton. The fragment looks them up and passes them in through the
 * constructor in this order; there is no lookup in this class.
 */
public final class ProfileHeaderBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final AppToolbar atAdvancedCheckRateFromRecipient;
    public final ProgressButton btAdvancedCheckRateFromRecipientSendMoney;
    public final AdvancedCheckRateBinding clAdvancedCheckRate;
    public final SkeletonAdvancedCheckRateBinding clSkeletonAdvancedCheckRate;
    public final AppCompatImageView ivRecipientPayoutType;
    public final SkeletonLayout slAdvancedCheckRate;
    public final AppCompatTextView tvAdvancedCheckRateFromRecipientUserName;
    public final AppCompatTextView tvRecipientIdentifier;
    public final UserAvatarWithCountryFlagView vAdvancedCheckRateFromRecipientAvatar;
    /** The recipient header views under the names RecipientFragmentConsumer reads them by. */
    public final AppCompatTextView nameText;
    public final UserAvatarWithCountryFlagView avatarView;
    /**
     * Holds ivRecipientPayoutType, the payout type icon, and not an image inside the avatar view.
     */
    public final AppCompatImageView avatarImage;
    /**
     * Holds the same view as tvRecipientIdentifier.
     */
    public final AppCompatTextView subtitleText;

    /**
     * Four of these arguments (the payout icon, user name, identifier and avatar) also feed the
     * aliases. Passing one of them in the wrong slot misroutes both its field and its alias.
     */
    public ProfileHeaderBinding(ConstraintLayout root, AppToolbar atAdvancedCheckRateFromRecipient, ProgressButton btAdvancedCheckRateFromRecipientSendMoney, AdvancedCheckRateBinding clAdvancedCheckRate, SkeletonAdvancedCheckRateBinding clSkeletonAdvancedCheckRate, AppCompatImageView ivRecipientPayoutType, SkeletonLayout slAdvancedCheckRate, AppCompatTextView tvAdvancedCheckRateFromRecipientUserName, AppCompatTextView tvRecipientIdentifier, UserAvatarWithCountryFlagView vAdvancedCheckRateFromRecipientAvatar) {
        this.root = root;
        this.atAdvancedCheckRateFromRecipient = atAdvancedCheckRateFromRecipient;
        this.btAdvancedCheckRateFromRecipientSendMoney = btAdvancedCheckRateFromRecipientSendMoney;
        this.clAdvancedCheckRate = clAdvancedCheckRate;
        this.clSkeletonAdvancedCheckRate = clSkeletonAdvancedCheckRate;
        this.ivRecipientPayoutType = ivRecipientPayoutType;
        this.slAdvancedCheckRate = slAdvancedCheckRate;
        this.tvAdvancedCheckRateFromRecipientUserName = tvAdvancedCheckRateFromRecipientUserName;
        this.tvRecipientIdentifier = tvRecipientIdentifier;
        this.vAdvancedCheckRateFromRecipientAvatar = vAdvancedCheckRateFromRecipientAvatar;
        // Aliases are set from the parameters rather than from other fields, yet they hold the
        // same objects as their long-named partners. For example, nameText and
        // tvAdvancedCheckRateFromRecipientUserName are one TextView.
        this.nameText = tvAdvancedCheckRateFromRecipientUserName;
        this.avatarView = vAdvancedCheckRateFromRecipientAvatar;
        this.avatarImage = ivRecipientPayoutType;
        this.subtitleText = tvRecipientIdentifier;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
