package app.ui.binding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralremex.passenger.common.ui.custom.AppAutoCompleteTextInputLayout;
import com.ralremex.passenger.common.ui.custom.AppToolbar;
import com.ralremex.passenger.common.ui.custom.UserAvatarWithCountryFlagView;
import com.ralremex.passenger.wallet.ui.custom.RateDetail;

/**
 * The largest binding here, with fifteen views. They include two autocomplete inputs, two buttons,
 * five text views, two avatar views, a RateDetail, a progress bar, a toolbar and the root.
 */
public final class RateDetailFormBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView valueText;

    @NonNull
    public final AppAutoCompleteTextInputLayout autoCompleteFirst;

    @NonNull
    public final AppAutoCompleteTextInputLayout autoCompleteSecond;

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

    /**
     * Several groups of parameters share a type: the five text views, the two autocomplete inputs,
     * the two buttons and the two avatars. Argument order is the only guard, and this list, not
     * field order, decides which view lands in which field.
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
        // userAvatar and counterpartyAvatar are told apart only by position, as the fourteenth and
        // fifteenth arguments.
        this.userAvatar = userAvatar;
        this.counterpartyAvatar = counterpartyAvatar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
