/*
 * Binds the fragment_transfer_payment layout for the transfer payment screen. inflate creates the
 * view tree and hands its root to bind. bind looks up fourteen child views by id, throws with the
 * first missing id, and otherwise passes the views to the constructor. The constructor stores each
 * view twice, under a general name and under its layout id name. Both sets refer to the same
 * objects, so a change made through one name shows through the other.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ralremex.passenger.R;

import com.ralremex.passenger.common.ui.custom.AppAutoCompleteTextInputLayout;
import com.ralremex.passenger.common.ui.custom.AppToolbar;
import com.ralremex.passenger.common.ui.custom.UserAvatarWithCountryFlagView;
import com.ralremex.passenger.wallet.ui.custom.RateDetail;

public final class RateDetailFormBinding implements ViewBinding {
    /**
     * In a binding built by bind, the general names do not match the ids: titleText holds the
     * recipient name view, valueText the reference code, amountText the amount, feeText the
     * recipient amount and statusText the balance.
     */
    @NonNull
    public final AppCompatTextView valueText;

    /**
     * autoCompleteFirst and autoCompleteSecond receive the fund source input and the reason input
     * from bind, in that order.
     */
    @NonNull
    public final AppAutoCompleteTextInputLayout autoCompleteFirst;

    @NonNull
    public final AppAutoCompleteTextInputLayout autoCompleteSecond;

    /**
     * When the binding is built through bind, firstButton is the cancel button and secondButton is
     * the confirm button.
     */
    @NonNull
    public final AppCompatButton firstButton;

    @NonNull
    public final AppCompatButton secondButton;

    @NonNull
    public final RateDetail rateDetail;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final AppCompatTextView feeText;

    @NonNull
    public final AppCompatTextView statusText;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * counterpartyAvatar holds the recipient's avatar, and userAvatar holds the user's own avatar.
     */
    @NonNull
    public final UserAvatarWithCountryFlagView counterpartyAvatar;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatTextView amountText;

    @NonNull
    public final UserAvatarWithCountryFlagView userAvatar;

    @NonNull
    public final AppToolbar toolbar;

    // The same views under the ids of layout fragment_transfer_payment, the names the transfer
    // payment screen reads.
    @NonNull
    public final AppAutoCompleteTextInputLayout aactilTransferPaymentFundSource;

    @NonNull
    public final AppAutoCompleteTextInputLayout aactilTransferPaymentReason;

    @NonNull
    public final AppToolbar atTitle;

    @NonNull
    public final AppCompatButton btTransferCancel;

    @NonNull
    public final AppCompatButton btTransferConfirm;

    @NonNull
    public final RateDetail clTransferPaymentRateDetail;

    @NonNull
    public final ProgressBar pbTransferpayment;

    @NonNull
    public final AppCompatTextView tvTransferPaymentRecipientName;

    @NonNull
    public final AppCompatTextView tvTransferPaymentReferenceCode;

    @NonNull
    public final AppCompatTextView tvTransferPaymentAmount;

    @NonNull
    public final AppCompatTextView tvTransferPaymentRecipientAmount;

    @NonNull
    public final AppCompatTextView tvBalance;

    @NonNull
    public final UserAvatarWithCountryFlagView vTransferPaymentUserAvatar;

    @NonNull
    public final UserAvatarWithCountryFlagView vTransferPaymentRecipientAvatar;


    /**
     * The parameter order must match the argument order in bind. Swapping two parameters of the
     * same type, such as the two buttons or the five text views, still compiles, but it attaches
     * one view to the other's names.
     */
    public RateDetailFormBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppAutoCompleteTextInputLayout autoCompleteFirst,
            @NonNull AppAutoCompleteTextInputLayout autoCompleteSecond,
            @NonNull AppToolbar toolbar,
            @NonNull AppCompatButton firstButton,
            @NonNull AppCompatButton secondButton,
            @NonNull RateDetail rateDetail,
            @NonNull ProgressBar progressBar,
            @NonNull AppCompatTextView titleText,
            @NonNull AppCompatTextView valueText,
            @NonNull AppCompatTextView amountText,
            @NonNull AppCompatTextView feeText,
            @NonNull AppCompatTextView statusText,
            @NonNull UserAvatarWithCountryFlagView userAvatar,
            @NonNull UserAvatarWithCountryFlagView counterpartyAvatar) {
        this.root = rootView;
        this.autoCompleteFirst = autoCompleteFirst;
        this.autoCompleteSecond = autoCompleteSecond;
        this.toolbar = toolbar;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.rateDetail = rateDetail;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.valueText = valueText;
        this.amountText = amountText;
        this.feeText = feeText;
        this.statusText = statusText;
        this.userAvatar = userAvatar;
        this.counterpartyAvatar = counterpartyAvatar;
        // Each id-named field below is set from a parameter already stored above, so no new view
        // objects are involved and both names always refer to one view.
        this.aactilTransferPaymentFundSource = autoCompleteFirst;
        this.aactilTransferPaymentReason = autoCompleteSecond;
        this.atTitle = toolbar;
        this.btTransferCancel = firstButton;
        this.btTransferConfirm = secondButton;
        this.clTransferPaymentRateDetail = rateDetail;
        this.pbTransferpayment = progressBar;
        this.tvTransferPaymentRecipientName = titleText;
        this.tvTransferPaymentReferenceCode = valueText;
        this.tvTransferPaymentAmount = amountText;
        this.tvTransferPaymentRecipientAmount = feeText;
        this.tvBalance = statusText;
        this.vTransferPaymentUserAvatar = userAvatar;
        this.vTransferPaymentRecipientAvatar = counterpartyAvatar;
    }

    /**
     * Returns the view given to bind, which is the layout's root, so a caller attaching the screen
     * uses this rather than any child field.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    /**
     * Inflates without attaching and then adds the view to parent itself when attachToParent is
     * true, so the returned binding's root is the inflated layout. parent may be null only when
     * attachToParent is false.
     */
    @NonNull
    public static RateDetailFormBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_transfer_payment, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static RateDetailFormBinding bind(@NonNull View view) {
        // Each lookup searches the children of view for the id and yields null when none is found.
        AppAutoCompleteTextInputLayout aactilTransferPaymentFundSource = ViewBindings.findChildViewById(view, R.id.aactilTransferPaymentFundSource);
        AppAutoCompleteTextInputLayout aactilTransferPaymentReason = ViewBindings.findChildViewById(view, R.id.aactilTransferPaymentReason);
        AppToolbar atTitle = ViewBindings.findChildViewById(view, R.id.atTitle);
        AppCompatButton btTransferCancel = ViewBindings.findChildViewById(view, R.id.btTransferCancel);
        AppCompatButton btTransferConfirm = ViewBindings.findChildViewById(view, R.id.btTransferConfirm);
        RateDetail clTransferPaymentRateDetail = ViewBindings.findChildViewById(view, R.id.clTransferPaymentRateDetail);
        ProgressBar pbTransferpayment = ViewBindings.findChildViewById(view, R.id.pbTransferpayment);
        AppCompatTextView tvTransferPaymentRecipientName = ViewBindings.findChildViewById(view, R.id.tvTransferPaymentRecipientName);
        AppCompatTextView tvTransferPaymentReferenceCode = ViewBindings.findChildViewById(view, R.id.tvTransferPaymentReferenceCode);
        AppCompatTextView tvTransferPaymentAmount = ViewBindings.findChildViewById(view, R.id.tvTransferPaymentAmount);
        AppCompatTextView tvTransferPaymentRecipientAmount = ViewBindings.findChildViewById(view, R.id.tvTransferPaymentRecipientAmount);
        AppCompatTextView tvBalance = ViewBindings.findChildViewById(view, R.id.tvBalance);
        UserAvatarWithCountryFlagView vTransferPaymentUserAvatar = ViewBindings.findChildViewById(view, R.id.vTransferPaymentUserAvatar);
        UserAvatarWithCountryFlagView vTransferPaymentRecipientAvatar = ViewBindings.findChildViewById(view, R.id.vTransferPaymentRecipientAvatar);
        // The nested conditions stop at the first null in lookup order. For example, if both
        // atTitle and tvBalance are missing, the message names only atTitle.
        String missing = aactilTransferPaymentFundSource == null ? "aactilTransferPaymentFundSource" : aactilTransferPaymentReason == null ? "aactilTransferPaymentReason" : atTitle == null ? "atTitle" : btTransferCancel == null ? "btTransferCancel" : btTransferConfirm == null ? "btTransferConfirm" : clTransferPaymentRateDetail == null ? "clTransferPaymentRateDetail" : pbTransferpayment == null ? "pbTransferpayment" : tvTransferPaymentRecipientName == null ? "tvTransferPaymentRecipientName" : tvTransferPaymentReferenceCode == null ? "tvTransferPaymentReferenceCode" : tvTransferPaymentAmount == null ? "tvTransferPaymentAmount" : tvTransferPaymentRecipientAmount == null ? "tvTransferPaymentRecipientAmount" : tvBalance == null ? "tvBalance" : vTransferPaymentUserAvatar == null ? "vTransferPaymentUserAvatar" : vTransferPaymentRecipientAvatar == null ? "vTransferPaymentRecipientAvatar" : null;
        if (missing != null) {
            // The exception carries the missing id's name, so a layout edit that drops or renames
            // one of these views fails here at bind time rather than later, where the field is
            // used.
            throw new NullPointerException("Missing required view with ID: " + missing);
        }
        // The cast requires the layout root to be a ConstraintLayout; any other type throws
        // ClassCastException here.
        return new RateDetailFormBinding((ConstraintLayout) view, aactilTransferPaymentFundSource, aactilTransferPaymentReason, atTitle, btTransferCancel, btTransferConfirm, clTransferPaymentRateDetail, pbTransferpayment, tvTransferPaymentRecipientName, tvTransferPaymentReferenceCode, tvTransferPaymentAmount, tvTransferPaymentRecipientAmount, tvBalance, vTransferPaymentUserAvatar, vTransferPaymentRecipientAvatar);
    }
}
