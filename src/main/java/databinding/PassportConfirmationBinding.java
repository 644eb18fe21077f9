/*
 * Collects the passport confirmation screen's views so its code can reach them by field. The
 * constructor stores the fifteen views it is given, then points every alias field at those same
 * objects, so every name of one input reaches one widget, and an alias is null only when its
 * source argument is. Only the passport image mark is not passed in: it is looked up under root,
 * so root must already hold the inflated layout when the binding is built.
 */
package databinding;

import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import app.validation.Validatable;
import com.ralremex.passenger.R;
import com.ralremex.passenger.common.ui.custom.AppAutoCompleteTextInputLayout;
import com.ralremex.passenger.common.ui.custom.AppEditTextInputLayout;
import com.ralremex.passenger.common.ui.custom.AppTextView;
import com.ralremex.passenger.common.ui.custom.AppToolbar;

/**
 * Binding of fragment_passport_confirmation (PassportConfirmationFragment builds it in
 * createViewBinding, in the order of the constructor). The observers read the inputs under second
 * names (til..., ...Input); each holds the same view as its id-named field.
 * vPassportConfirmationPassportImage is the validity mark of the passport photo.
 */
public final class PassportConfirmationBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final AppAutoCompleteTextInputLayout aactilPassportConfirmationCountryOfIssue;
    public final AppEditTextInputLayout aetilPassportConfirmationDateOfExpiry;
    public final AppEditTextInputLayout aetilPassportConfirmationDateOfIssue;
    public final AppEditTextInputLayout aetilPassportConfirmationIdCardIdNumber;
    public final AppEditTextInputLayout aetilPassportConfirmationIdCardLaserNumber;
    public final AppEditTextInputLayout aetilPassportConfirmationIdCardThaiFirstName;
    public final AppEditTextInputLayout aetilPassportConfirmationIdCardThaiLastName;
    public final AppEditTextInputLayout aetilPassportConfirmationNumber;
    public final AppToolbar atPassportConfirmation;
    public final AppTextView atvPassportConfirmationSubtitle;
    public final AppCompatButton btPassportConfirmationNext;
    /**
     * A ConstraintLayout Group applies its visibility to each view it references, so the whole
     * block is shown or hidden through this one field.
     */
    public final Group gPassportConfirmationThaiIdInformation;
    public final AppCompatImageView ivPassportConfirmationPreview;
    public final ProgressBar pbPassportConfirmation;
    public final AppAutoCompleteTextInputLayout tilPassportConfirmationCountryOfIssue;
    public final AppAutoCompleteTextInputLayout countryOfIssueInput;
    public final AppEditTextInputLayout tilPassportConfirmationDateOfExpiry;
    public final AppEditTextInputLayout dateOfExpiryInput;
    public final AppEditTextInputLayout tilPassportConfirmationDateOfIssue;
    public final AppEditTextInputLayout dateOfIssueInput;
    /** The two date picker fields: date of issue (primary) and date of expiry (secondary). */
    public final AppEditTextInputLayout pickerInputPrimary;
    public final AppEditTextInputLayout pickerInputSecondary;
    public final AppEditTextInputLayout tilPassportConfirmationThaiId;
    public final AppEditTextInputLayout idNumberInput;
    public final AppEditTextInputLayout tilPassportConfirmationLaserNumber;
    public final AppEditTextInputLayout laserNumberInput;
    public final AppEditTextInputLayout tilPassportConfirmationThaiFirstName;
    public final AppEditTextInputLayout firstNameInput;
    public final AppEditTextInputLayout tilPassportConfirmationThaiLastName;
    public final AppEditTextInputLayout lastNameInput;
    public final AppEditTextInputLayout tilPassportConfirmationPassportNumber;
    public final AppEditTextInputLayout passportNumberInput;
    /**
     * Set by an id lookup in the constructor, not by a parameter, so callers cannot supply it.
     */
    public final Validatable vPassportConfirmationPassportImage;

    /**
     * The fifteen arguments are positional and many share a type, so swapping two
     * AppEditTextInputLayout arguments compiles but binds the wrong inputs. No argument is checked
     * for null.
     */
    public PassportConfirmationBinding(ConstraintLayout root, AppAutoCompleteTextInputLayout aactilPassportConfirmationCountryOfIssue, AppEditTextInputLayout aetilPassportConfirmationDateOfExpiry, AppEditTextInputLayout aetilPassportConfirmationDateOfIssue, AppEditTextInputLayout aetilPassportConfirmationIdCardIdNumber, AppEditTextInputLayout aetilPassportConfirmationIdCardLaserNumber, AppEditTextInputLayout aetilPassportConfirmationIdCardThaiFirstName, AppEditTextInputLayout aetilPassportConfirmationIdCardThaiLastName, AppEditTextInputLayout aetilPassportConfirmationNumber, AppToolbar atPassportConfirmation, AppTextView atvPassportConfirmationSubtitle, AppCompatButton btPassportConfirmationNext, Group gPassportConfirmationThaiIdInformation, AppCompatImageView ivPassportConfirmationPreview, ProgressBar pbPassportConfirmation) {
        this.root = root;
        this.aactilPassportConfirmationCountryOfIssue = aactilPassportConfirmationCountryOfIssue;
        this.aetilPassportConfirmationDateOfExpiry = aetilPassportConfirmationDateOfExpiry;
        this.aetilPassportConfirmationDateOfIssue = aetilPassportConfirmationDateOfIssue;
        this.aetilPassportConfirmationIdCardIdNumber = aetilPassportConfirmationIdCardIdNumber;
        this.aetilPassportConfirmationIdCardLaserNumber = aetilPassportConfirmationIdCardLaserNumber;
        this.aetilPassportConfirmationIdCardThaiFirstName = aetilPassportConfirmationIdCardThaiFirstName;
        this.aetilPassportConfirmationIdCardThaiLastName = aetilPassportConfirmationIdCardThaiLastName;
        this.aetilPassportConfirmationNumber = aetilPassportConfirmationNumber;
        this.atPassportConfirmation = atPassportConfirmation;
        this.atvPassportConfirmationSubtitle = atvPassportConfirmationSubtitle;
        this.btPassportConfirmationNext = btPassportConfirmationNext;
        this.gPassportConfirmationThaiIdInformation = gPassportConfirmationThaiIdInformation;
        this.ivPassportConfirmationPreview = ivPassportConfirmationPreview;
        this.pbPassportConfirmation = pbPassportConfirmation;
        // From here on no new views are taken: each alias copies a parameter already stored above.
        // For example, countryOfIssueInput, tilPassportConfirmationCountryOfIssue and
        // aactilPassportConfirmationCountryOfIssue are one object by reference, so an error set
        // through any of them shows on the same field.
        this.tilPassportConfirmationCountryOfIssue = aactilPassportConfirmationCountryOfIssue;
        this.countryOfIssueInput = aactilPassportConfirmationCountryOfIssue;
        this.tilPassportConfirmationDateOfExpiry = aetilPassportConfirmationDateOfExpiry;
        this.dateOfExpiryInput = aetilPassportConfirmationDateOfExpiry;
        this.tilPassportConfirmationDateOfIssue = aetilPassportConfirmationDateOfIssue;
        this.dateOfIssueInput = aetilPassportConfirmationDateOfIssue;
        // The date of issue view is reached under four names (aetil, til, dateOfIssueInput and
        // pickerInputPrimary), so picker code and input code can each use its own name for one
        // widget.
        this.pickerInputPrimary = aetilPassportConfirmationDateOfIssue;
        // Date of expiry likewise has four names. It is the picker's secondary input, which
        // reverses the constructor's parameter order, where expiry comes before issue.
        this.pickerInputSecondary = aetilPassportConfirmationDateOfExpiry;
        this.tilPassportConfirmationThaiId = aetilPassportConfirmationIdCardIdNumber;
        this.idNumberInput = aetilPassportConfirmationIdCardIdNumber;
        this.tilPassportConfirmationLaserNumber = aetilPassportConfirmationIdCardLaserNumber;
        this.laserNumberInput = aetilPassportConfirmationIdCardLaserNumber;
        this.tilPassportConfirmationThaiFirstName = aetilPassportConfirmationIdCardThaiFirstName;
        this.firstNameInput = aetilPassportConfirmationIdCardThaiFirstName;
        this.tilPassportConfirmationThaiLastName = aetilPassportConfirmationIdCardThaiLastName;
        this.lastNameInput = aetilPassportConfirmationIdCardThaiLastName;
        this.tilPassportConfirmationPassportNumber = aetilPassportConfirmationNumber;
        this.passportNumberInput = aetilPassportConfirmationNumber;
        // Runs last and needs root non-null. findViewById returns null when no view has that id,
        // and casting null passes, which leaves the field null. A found view that does not
        // implement Validatable throws ClassCastException here.
        this.vPassportConfirmationPassportImage = (Validatable) root.findViewById(R.id.vPassportConfirmationPassportImage);
    }

    /**
     * Returns root as a ConstraintLayout, a narrower type than ViewBinding requires, so callers
     * need no cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
