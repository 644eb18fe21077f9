/*
 * Holds nineteen view references for a passport details form: twelve text input layouts for the
 * passport fields, a toolbar, a next button, two image views, a hint text and a separator line,
 * plus a ConstraintLayout root. Nothing here inflates or looks views up; the caller finds each
 * view and passes it to the constructor in parameter order. getRoot returns that root typed as
 * ConstraintLayout, and getDateInput gives the expiry date input a second access name that points
 * at the same object.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.ralremex.passenger.common.ui.custom.AppEditTextInputLayout;
import com.ralremex.passenger.common.ui.custom.AppToolbar;

/**
 * Binding of fragment_scan_passport_profile_information.
 */
public final class FragmentScanPassportProfileInformationBinding implements ViewBinding {

    /**
     * The layout's top view; the constructor stores it and getRoot returns it unchanged, with its
     * ConstraintLayout type kept so callers need no cast.
     */
    public final ConstraintLayout root;
    /**
     * This field and the eleven below it share one type, so the constructor cannot tell them
     * apart: passing the gender input where the date of birth belongs compiles and wires the wrong
     * view to this name.
     */
    public final AppEditTextInputLayout aetilScanPassportProfileInformationDateOfBirth;
    public final AppEditTextInputLayout aetilScanPassportProfileInformationDateOfIssue;
    public final AppEditTextInputLayout aetilScanPassportProfileInformationDocumentType;
    public final AppEditTextInputLayout aetilScanPassportProfileInformationExpiryDate;
    public final AppEditTextInputLayout aetilScanPassportProfileInformationGender;
    public final AppEditTextInputLayout aetilScanPassportProfileInformationIssuerAuthority;
    public final AppEditTextInputLayout aetilScanPassportProfileInformationLastName;
    public final AppEditTextInputLayout aetilScanPassportProfileInformationName;
    public final AppEditTextInputLayout aetilScanPassportProfileInformationNationality;
    public final AppEditTextInputLayout aetilScanPassportProfileInformationPassportNumber;
    public final AppEditTextInputLayout aetilScanPassportProfileInformationPermanentAddress;
    public final AppEditTextInputLayout aetilScanPassportProfileInformationPersonalNumber;
    /**
     * Of the six fields from here down, the passport and signature images share the
     * AppCompatImageView type and so depend on argument order just like the inputs above.
     */
    public final AppToolbar atScanPassportProfileInformation;
    public final Button btScanPassportProfileInformationNext;
    public final AppCompatImageView ivScanPassportProfileInformationPassport;
    public final AppCompatImageView ivScanPassportProfileInformationSignature;
    public final TextView tvScanPassportProfileInformationSignatureHint;
    public final View vScanPassportProfileInformationHorizontalSeparator;

    /**
     * Stores each argument in the field of the same name and nothing more; no argument is checked,
     * so a null stays null until code reads that field. Example: counting root as the first
     * argument, whatever is passed fifth lands in aetilScanPassportProfileInformationExpiryDate
     * and is what getDateInput later returns.
     */
    public FragmentScanPassportProfileInformationBinding(ConstraintLayout root, AppEditTextInputLayout aetilScanPassportProfileInformationDateOfBirth, AppEditTextInputLayout aetilScanPassportProfileInformationDateOfIssue, AppEditTextInputLayout aetilScanPassportProfileInformationDocumentType, AppEditTextInputLayout aetilScanPassportProfileInformationExpiryDate, AppEditTextInputLayout aetilScanPassportProfileInformationGender, AppEditTextInputLayout aetilScanPassportProfileInformationIssuerAuthority, AppEditTextInputLayout aetilScanPassportProfileInformationLastName, AppEditTextInputLayout aetilScanPassportProfileInformationName, AppEditTextInputLayout aetilScanPassportProfileInformationNationality, AppEditTextInputLayout aetilScanPassportProfileInformationPassportNumber, AppEditTextInputLayout aetilScanPassportProfileInformationPermanentAddress, AppEditTextInputLayout aetilScanPassportProfileInformationPersonalNumber, AppToolbar atScanPassportProfileInformation, Button btScanPassportProfileInformationNext, AppCompatImageView ivScanPassportProfileInformationPassport, AppCompatImageView ivScanPassportProfileInformationSignature, TextView tvScanPassportProfileInformationSignatureHint, View vScanPassportProfileInformationHorizontalSeparator) {
        this.root = root;
        this.aetilScanPassportProfileInformationDateOfBirth = aetilScanPassportProfileInformationDateOfBirth;
        this.aetilScanPassportProfileInformationDateOfIssue = aetilScanPassportProfileInformationDateOfIssue;
        this.aetilScanPassportProfileInformationDocumentType = aetilScanPassportProfileInformationDocumentType;
        this.aetilScanPassportProfileInformationExpiryDate = aetilScanPassportProfileInformationExpiryDate;
        this.aetilScanPassportProfileInformationGender = aetilScanPassportProfileInformationGender;
        this.aetilScanPassportProfileInformationIssuerAuthority = aetilScanPassportProfileInformationIssuerAuthority;
        this.aetilScanPassportProfileInformationLastName = aetilScanPassportProfileInformationLastName;
        this.aetilScanPassportProfileInformationName = aetilScanPassportProfileInformationName;
        this.aetilScanPassportProfileInformationNationality = aetilScanPassportProfileInformationNationality;
        this.aetilScanPassportProfileInformationPassportNumber = aetilScanPassportProfileInformationPassportNumber;
        this.aetilScanPassportProfileInformationPermanentAddress = aetilScanPassportProfileInformationPermanentAddress;
        this.aetilScanPassportProfileInformationPersonalNumber = aetilScanPassportProfileInformationPersonalNumber;
        this.atScanPassportProfileInformation = atScanPassportProfileInformation;
        this.btScanPassportProfileInformationNext = btScanPassportProfileInformationNext;
        this.ivScanPassportProfileInformationPassport = ivScanPassportProfileInformationPassport;
        this.ivScanPassportProfileInformationSignature = ivScanPassportProfileInformationSignature;
        this.tvScanPassportProfileInformationSignatureHint = tvScanPassportProfileInformationSignatureHint;
        this.vScanPassportProfileInformationHorizontalSeparator = vScanPassportProfileInformationHorizontalSeparator;
    }

    /**
     * Narrows the View return type declared by ViewBinding to ConstraintLayout; the result is the
     * same object the constructor received as root.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    // The expiry date input under the name the date-picked callback reads.
    public final AppEditTextInputLayout getDateInput() {
        // Returns the stored field itself rather than a copy, so a listener, text or error set
        // through getDateInput lands on the same view as one set through the expiry date field.
        return aetilScanPassportProfileInformationExpiryDate;
    }
}
