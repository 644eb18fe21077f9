/*
 * Holds the Thai ID information screen's views, which the caller has already found and hands in.
 * It exposes the root for ViewBinding and gives the expiry-date input a second, generic accessor.
 * Nothing here looks up or null-checks a view, so a missing view only shows up when a caller uses
 * its field.
 */
package app.binding;

import android.widget.Button;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.ralremex.passenger.common.ui.custom.AppEditTextInputLayout;
import com.ralremex.passenger.common.ui.custom.AppToolbar;

/**
 * Binding of fragment_thai_id_information.
 */
public final class ThaiIdBinding implements ViewBinding {

    public final ConstraintLayout root;
    /**
     * The expiry-date input: getDateInput returns this same object, so either name reaches one
     * view.
     */
    public final AppEditTextInputLayout aetilThaiIdConfirmationDateOfExpiry;
    public final AppEditTextInputLayout aetilThaiIdInformationIdNumber;
    public final AppEditTextInputLayout aetilThaiIdInformationLaserNumber;
    public final AppEditTextInputLayout aetilThaiIdInformationThaiFirstName;
    public final AppEditTextInputLayout aetilThaiIdInformationThaiLastName;
    public final AppToolbar atThaiIdInformation;
    public final Button btThaiIdInformationNext;
    public final AppCompatImageView ivThaiIdInformationPreviewBack;
    public final AppCompatImageView ivThaiIdInformationPreviewFront;

    /**
     * Arguments are assigned in the order listed, and five share AppEditTextInputLayout and two
     * share AppCompatImageView. Swapping two of the same type at a call site still compiles but
     * binds the wrong view.
     */
    public ThaiIdBinding(ConstraintLayout root, AppEditTextInputLayout aetilThaiIdConfirmationDateOfExpiry, AppEditTextInputLayout aetilThaiIdInformationIdNumber, AppEditTextInputLayout aetilThaiIdInformationLaserNumber, AppEditTextInputLayout aetilThaiIdInformationThaiFirstName, AppEditTextInputLayout aetilThaiIdInformationThaiLastName, AppToolbar atThaiIdInformation, Button btThaiIdInformationNext, AppCompatImageView ivThaiIdInformationPreviewBack, AppCompatImageView ivThaiIdInformationPreviewFront) {
        this.root = root;
        this.aetilThaiIdConfirmationDateOfExpiry = aetilThaiIdConfirmationDateOfExpiry;
        this.aetilThaiIdInformationIdNumber = aetilThaiIdInformationIdNumber;
        this.aetilThaiIdInformationLaserNumber = aetilThaiIdInformationLaserNumber;
        this.aetilThaiIdInformationThaiFirstName = aetilThaiIdInformationThaiFirstName;
        this.aetilThaiIdInformationThaiLastName = aetilThaiIdInformationThaiLastName;
        this.atThaiIdInformation = atThaiIdInformation;
        this.btThaiIdInformationNext = btThaiIdInformationNext;
        this.ivThaiIdInformationPreviewBack = ivThaiIdInformationPreviewBack;
        this.ivThaiIdInformationPreviewFront = ivThaiIdInformationPreviewFront;
    }

    /**
     * Returns the constructor's root unchanged; the ConstraintLayout return type narrows the View
     * that the ViewBinding interface declares.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    // The date input (the screen's only date field) under the name the date-picked callback reads.
    public final AppEditTextInputLayout getDateInput() {
        return aetilThaiIdConfirmationDateOfExpiry;
    }
}
