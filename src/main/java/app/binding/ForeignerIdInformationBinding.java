/*
 * Holds the views of fragment_foreigner_id_information. The constructor takes the root and twenty
 * other views, stores each, and then stores most of them again under second or third field names,
 * so several fields refer to one object. Three more input layouts are looked up from the root
 * inside the constructor rather than passed in. There is no inflate or bind, so the caller must
 * find the views and pass them in the constructor's order.
 */
package app.binding;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.ralremex.passenger.R;
import com.ralremex.passenger.common.ui.custom.AppAutoCompleteTextInputLayout;
import com.ralremex.passenger.common.ui.custom.AppEditTextInputLayout;
import com.ralremex.passenger.common.ui.custom.AppToolbar;
import com.ralremex.passenger.ui.custom.DocumentView;

/**
 * Binding of fragment_foreigner_id_information.
 */
public final class ForeignerIdInformationBinding implements ViewBinding {

    /**
     * The root passed in; the constructor also searches it for the address, occupation and
     * optional layouts.
     */
    public final ConstraintLayout root;
    public final AppAutoCompleteTextInputLayout countryOfIssue;
    public final AppEditTextInputLayout countryName;
    public final AppEditTextInputLayout dateOfBirth;
    public final AppEditTextInputLayout dateOfExpiry;
    public final AppEditTextInputLayout dateOfIssue;
    public final AppEditTextInputLayout firstName;
    public final AppEditTextInputLayout idNumber;
    public final AppEditTextInputLayout lastName;
    public final AppToolbar toolbar;
    public final Button nextButton;
    public final CheckBox acceptInformation;
    /**
     * Also exposed as noDateOfBirthCheckBox, pairing it with the date-of-birth input.
     */
    public final CheckBox noDateAndMonth;
    public final CheckBox noDateExpiry;
    public final CheckBox noDateIssue;
    public final CheckBox noLastName;
    /**
     * backDocument and frontDocument also appear as dvBackDocument and dvFrontDocument, and the
     * previews as ivForeignerIdInformationPreviewBack and ivForeignerIdInformationPreviewFront.
     */
    public final DocumentView backDocument;
    public final DocumentView frontDocument;
    public final AppCompatImageView previewBack;
    public final AppCompatImageView previewFront;
    public final ProgressBar progressBar;

    // The same views under the names other callers use.
    public final AppAutoCompleteTextInputLayout countryIssueInput;
    public final AppEditTextInputLayout aetilForeignerIdInformationCountryName;
    /**
     * dateOfBirth is exposed under three names: dateOfBirth, dateOfBirthInput and birthDateInput.
     * dateOfExpiry and dateOfIssue follow the same pattern.
     */
    public final AppEditTextInputLayout dateOfBirthInput;
    public final AppEditTextInputLayout birthDateInput;
    public final AppEditTextInputLayout dateOfExpiryInput;
    public final AppEditTextInputLayout expiryDateInput;
    public final AppEditTextInputLayout dateOfIssueInput;
    public final AppEditTextInputLayout issueDateInput;
    public final AppEditTextInputLayout nameInput;
    public final AppEditTextInputLayout idNumberInput;
    public final AppEditTextInputLayout lastNameInput;
    /**
     * lastName, lastNameInput and this field are one view, as are noLastName, noLastNameCheckBox
     * and cbNoSurname, so setting text or visibility through one name shows through all of them.
     */
    public final AppEditTextInputLayout aetilForeignerIdInformationLastName;
    public final Button btForeignerIdInformationNext;
    public final CheckBox confirmCheckBox;
    public final CheckBox noDateOfBirthCheckBox;
    public final CheckBox noExpiryDateCheckBox;
    public final CheckBox noIssueDateCheckBox;
    public final CheckBox noLastNameCheckBox;
    public final CheckBox cbNoSurname;
    public final DocumentView dvBackDocument;
    public final DocumentView dvFrontDocument;
    public final AppCompatImageView ivForeignerIdInformationPreviewBack;
    public final AppCompatImageView ivForeignerIdInformationPreviewFront;
    // The address, occupation and optional fields that the checked listener shows and hides.
    public final AppEditTextInputLayout aetilForeignerIdInformationAddress;
    public final AppEditTextInputLayout aetilForeignerIdInformationOccupation;
    public final AppEditTextInputLayout aetilForeignerIdInformationOptional;

    /**
     * Seven AppEditTextInputLayout and five CheckBox arguments sit in runs, so swapping two of the
     * same type compiles and binds the wrong view under both the primary and alias names. root
     * must be non-null, because the constructor calls root.findViewById.
     */
    public ForeignerIdInformationBinding(ConstraintLayout root, AppAutoCompleteTextInputLayout countryOfIssue, AppEditTextInputLayout countryName, AppEditTextInputLayout dateOfBirth, AppEditTextInputLayout dateOfExpiry, AppEditTextInputLayout dateOfIssue, AppEditTextInputLayout firstName, AppEditTextInputLayout idNumber, AppEditTextInputLayout lastName, AppToolbar toolbar, Button nextButton, CheckBox acceptInformation, CheckBox noDateAndMonth, CheckBox noDateExpiry, CheckBox noDateIssue, CheckBox noLastName, DocumentView backDocument, DocumentView frontDocument, AppCompatImageView previewBack, AppCompatImageView previewFront, ProgressBar progressBar) {
        this.root = root;
        this.countryOfIssue = countryOfIssue;
        this.countryName = countryName;
        this.dateOfBirth = dateOfBirth;
        this.dateOfExpiry = dateOfExpiry;
        this.dateOfIssue = dateOfIssue;
        this.firstName = firstName;
        this.idNumber = idNumber;
        this.lastName = lastName;
        this.toolbar = toolbar;
        this.nextButton = nextButton;
        this.acceptInformation = acceptInformation;
        this.noDateAndMonth = noDateAndMonth;
        this.noDateExpiry = noDateExpiry;
        this.noDateIssue = noDateIssue;
        this.noLastName = noLastName;
        this.backDocument = backDocument;
        this.frontDocument = frontDocument;
        this.previewBack = previewBack;
        this.previewFront = previewFront;
        this.progressBar = progressBar;
        // Aliases are assigned from the parameters after the primaries; they hold the same
        // references, so their order among these lines does not matter.
        this.countryIssueInput = countryOfIssue;
        this.aetilForeignerIdInformationCountryName = countryName;
        this.dateOfBirthInput = dateOfBirth;
        this.birthDateInput = dateOfBirth;
        this.dateOfExpiryInput = dateOfExpiry;
        this.expiryDateInput = dateOfExpiry;
        this.dateOfIssueInput = dateOfIssue;
        this.issueDateInput = dateOfIssue;
        this.nameInput = firstName;
        this.idNumberInput = idNumber;
        this.lastNameInput = lastName;
        this.aetilForeignerIdInformationLastName = lastName;
        this.btForeignerIdInformationNext = nextButton;
        this.confirmCheckBox = acceptInformation;
        this.noDateOfBirthCheckBox = noDateAndMonth;
        this.noExpiryDateCheckBox = noDateExpiry;
        this.noIssueDateCheckBox = noDateIssue;
        this.noLastNameCheckBox = noLastName;
        this.cbNoSurname = noLastName;
        this.dvBackDocument = backDocument;
        this.dvFrontDocument = frontDocument;
        this.ivForeignerIdInformationPreviewBack = previewBack;
        this.ivForeignerIdInformationPreviewFront = previewFront;
        // findViewById searches root and its descendants and returns null when no view has the ID,
        // so these three fields are null for a layout without them.
        this.aetilForeignerIdInformationAddress = root.findViewById(R.id.aetilForeignerIdInformationAddress);
        this.aetilForeignerIdInformationOccupation = root.findViewById(R.id.aetilForeignerIdInformationOccupation);
        this.aetilForeignerIdInformationOptional = root.findViewById(R.id.aetilForeignerIdInformationOptional);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
