/*
 * Stores the fourteen views of the review screen plus its CoordinatorLayout root in final fields,
 * fixed once the constructor returns. The caller must find every view first and pass them in
 * constructor order, since nothing here looks views up or checks them. getRoot widens root to
 * View, so code that needs the coordinator itself must read the root field.
 */
package databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.ralremex.passenger.common.ui.custom.AppAutoCompleteTextInputLayout;
import com.ralremex.passenger.common.ui.custom.AppEditTextInputLayout;
import com.ralremex.passenger.common.ui.custom.AppToolbar;

/**
 * Binds the views of fragment_profile_information_review that the code uses (built by
 * ProfileInformationReviewFragment.createViewBinding).
 */
public final class PaymentMethodBinding implements ViewBinding {

    /**
     * Typed as CoordinatorLayout, unlike the ConstraintLayout roots of most sibling bindings. Only
     * this field keeps that type.
     */
    public final CoordinatorLayout root;
    /**
     * The one auto-complete input. The five aetil fields after it are plain edit inputs.
     */
    public final AppAutoCompleteTextInputLayout aactilReviewInformationFormOccupation;
    public final AppEditTextInputLayout aetilReviewInformationSalary;
    public final AppEditTextInputLayout aetilReviewInformationSpecificCurrentAddress;
    public final AppEditTextInputLayout aetilReviewInformationSpecificOccupationFreeText;
    public final AppEditTextInputLayout aetilReviewInformationSpecificPermanentAddress;
    public final AppEditTextInputLayout aetilReviewInformationSpecificWorkPlaceAddress;
    public final AppToolbar atToolbar;
    /**
     * Three buttons of one type in a row: btAddMissingInformation, btContinueTransfer and
     * btUpdateProfile must be passed in that order, because a swap still compiles.
     */
    public final AppCompatButton btAddMissingInformation;
    public final AppCompatButton btContinueTransfer;
    public final AppCompatButton btUpdateProfile;
    /**
     * Edit icons paired by name with the current, permanent and work place address inputs above.
     * Nothing in the binding links an icon to its input.
     */
    public final AppCompatImageView ivEditCurrentAddress;
    public final AppCompatImageView ivEditPermanentAddress;
    public final AppCompatImageView ivEditWorkPlaceAddress;
    /**
     * The binding sets no adapter or layout manager on this list.
     */
    public final RecyclerView rvReviewIncome;

    public PaymentMethodBinding(CoordinatorLayout root, AppAutoCompleteTextInputLayout aactilReviewInformationFormOccupation, AppEditTextInputLayout aetilReviewInformationSalary, AppEditTextInputLayout aetilReviewInformationSpecificCurrentAddress, AppEditTextInputLayout aetilReviewInformationSpecificOccupationFreeText, AppEditTextInputLayout aetilReviewInformationSpecificPermanentAddress, AppEditTextInputLayout aetilReviewInformationSpecificWorkPlaceAddress, AppToolbar atToolbar, AppCompatButton btAddMissingInformation, AppCompatButton btContinueTransfer, AppCompatButton btUpdateProfile, AppCompatImageView ivEditCurrentAddress, AppCompatImageView ivEditPermanentAddress, AppCompatImageView ivEditWorkPlaceAddress, RecyclerView rvReviewIncome) {
        this.root = root;
        this.aactilReviewInformationFormOccupation = aactilReviewInformationFormOccupation;
        this.aetilReviewInformationSalary = aetilReviewInformationSalary;
        this.aetilReviewInformationSpecificCurrentAddress = aetilReviewInformationSpecificCurrentAddress;
        this.aetilReviewInformationSpecificOccupationFreeText = aetilReviewInformationSpecificOccupationFreeText;
        this.aetilReviewInformationSpecificPermanentAddress = aetilReviewInformationSpecificPermanentAddress;
        this.aetilReviewInformationSpecificWorkPlaceAddress = aetilReviewInformationSpecificWorkPlaceAddress;
        this.atToolbar = atToolbar;
        this.btAddMissingInformation = btAddMissingInformation;
        this.btContinueTransfer = btContinueTransfer;
        this.btUpdateProfile = btUpdateProfile;
        this.ivEditCurrentAddress = ivEditCurrentAddress;
        this.ivEditPermanentAddress = ivEditPermanentAddress;
        this.ivEditWorkPlaceAddress = ivEditWorkPlaceAddress;
        this.rvReviewIncome = rvReviewIncome;
    }

    /**
     * Declared final and returning View, so callers get the root without its CoordinatorLayout
     * type.
     */
    @Override
    public final View getRoot() {
        return root;
    }
}
