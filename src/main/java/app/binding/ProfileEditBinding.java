/*
 * Gathers the recipient profile screen's views behind final fields that the screen's callbacks
 * read, including three nested bindings for its company, individual and payment method sections.
 * Nothing here looks anything up: the constructor stores the fourteen references it is handed, in
 * order, and getRoot returns the first one typed as a plain View. Because the fields are final, a
 * section binding can't be replaced later, so rebuilding the screen means building a new
 * ProfileEditBinding.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralremex.passenger.common.ui.custom.AppToolbar;
import com.ralremex.passenger.common.ui.custom.TitleValueView;
import com.ralremex.passenger.common.ui.custom.UserAvatarWithCountryFlagView;

import databinding.RecipientProfilePaymentMethodBinding;
import app.ui.binding.DocumentItemBinding;

/**
 * Binding of fragment_recipient_profile (the recipient profile screen, built by
 * ObbeRexFragment.createViewBinding), with the names its callbacks use: the company section is
 * formBinding, the individual section headerBinding, the payment method section footerBinding;
 * moreButton is the edit button, termsCheckBox the favourite check box.
 */
public final class ProfileEditBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    /** atObbeRex */
    public final AppToolbar toolbar;
    public final AppCompatButton btObbeRexSendMoney;
    /** cbObbeRexFavorite */
    public final AppCompatCheckBox termsCheckBox;
    /** clObbeRexCompany (variant 5). */
    public final AdvancedCheckRateBinding formBinding;
    /** clObbeRexIndividual (kind 8). */
    public final DocumentItemBinding headerBinding;
    /**
     * The delete button has the same type as moreButton, the edit button, so mixing the two up at
     * the call site compiles without complaint.
     */
    public final AppCompatImageButton ivObbeRexDeleteButton;
    /** ivObbeRexEditButton */
    public final AppCompatImageButton moreButton;
    /** lObbeRexPaymentMethod */
    public final RecipientProfilePaymentMethodBinding footerBinding;
    /** tvObbeRexUserName */
    public final TextView titleText;
    /** tvvObbeRexCountryOfOrigin */
    public final TitleValueView firstRow;
    /** tvvObbeRexIndividualOrCompany */
    public final TitleValueView secondRow;
    /** tvvObbeRexRelation */
    public final TitleValueView thirdRow;
    /** vObbeRexAvatar */
    public final UserAvatarWithCountryFlagView avatarView;

    /**
     * The three TitleValueView rows arrive as first, second and third and map to the views named
     * in the field notes above. Swapping them at the call site compiles but shows values under the
     * wrong titles.
     */
    public ProfileEditBinding(ConstraintLayout rootView, AppToolbar toolbar, AppCompatButton btObbeRexSendMoney,
            AppCompatCheckBox termsCheckBox, AdvancedCheckRateBinding formBinding, DocumentItemBinding headerBinding,
            AppCompatImageButton ivObbeRexDeleteButton, AppCompatImageButton moreButton, RecipientProfilePaymentMethodBinding footerBinding,
            TextView titleText, TitleValueView firstRow, TitleValueView secondRow, TitleValueView thirdRow,
            UserAvatarWithCountryFlagView avatarView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.btObbeRexSendMoney = btObbeRexSendMoney;
        this.termsCheckBox = termsCheckBox;
        this.formBinding = formBinding;
        this.headerBinding = headerBinding;
        this.ivObbeRexDeleteButton = ivObbeRexDeleteButton;
        this.moreButton = moreButton;
        this.footerBinding = footerBinding;
        this.titleText = titleText;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.avatarView = avatarView;
    }

    /**
     * Returns the ConstraintLayout typed only as View, so a caller needing layout-specific methods
     * must read rootView instead.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }
}
