/*
 * Bundles the registration form's input layouts, choice text views and their option lists, along
 * with the next button, the no-last-name check box and the scroll container. The constructor takes
 * twenty-one views and stores each one, then copies nine of them into a second set of fields so
 * helper code can use other names. Every alias is final and is assigned once from the same
 * parameter as its partner, so both names always refer to the same view object. Nothing is looked
 * up or checked here, and getRoot returns the root layout.
 */
package app.binding;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ScrollView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.ralremex.passenger.common.ui.custom.AppAutoCompleteTextInputLayout;
import com.ralremex.passenger.common.ui.custom.AppEditTextInputLayout;
import com.ralremex.passenger.common.ui.custom.AppTextView;
import com.ralremex.passenger.common.ui.custom.AppToolbar;

/**
 * Binding of fragment_registration_form (RegistrationFormFragment builds it in createBinding,
 * in the order of the constructor). The helper classes read some views under a second name
 * (lastNameLayout, dateInput, occupationField, genderField, incomeField, maritalStatusField,
 * residentStatusField, btnRegistrationFormNext); each holds the same view as its id-named field.
 */
public final class RegistrationFormBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final AppAutoCompleteTextInputLayout aactilRegistrationFormCountryOfOrigin;
    /**
     * Occupation has two views: this auto-complete layout and aetilRegistrationFormOccupation
     * below. occupationField aliases the edit-text one, not this.
     */
    public final AppAutoCompleteTextInputLayout aactilRegistrationFormOccupation;
    public final AppEditTextInputLayout aetilRegistrationFormDateOfBirth;
    public final AppEditTextInputLayout aetilRegistrationFormEmail;
    public final AppEditTextInputLayout aetilRegistrationFormFirstName;
    public final AppEditTextInputLayout aetilRegistrationFormLastName;
    public final AppEditTextInputLayout aetilRegistrationFormMiddleName;
    public final AppEditTextInputLayout aetilRegistrationFormOccupation;
    public final AppToolbar atRegistrationForm;
    public final AppTextView atvRegistrationFormGender;
    public final AppTextView atvRegistrationFormIncome;
    public final AppTextView atvRegistrationFormMaritalStatus;
    public final AppTextView atvRegistrationFormResidentStatus;
    public final Button btRegistrationFormNext;
    /**
     * Aliased as cbRegistrationFormNoLastName, and both names give this one CheckBox.
     */
    public final CheckBox cbNoLastName;
    /**
     * Each of the four RecyclerViews pairs by name with one of the four AppTextView choice fields
     * above: gender, income, marital status and resident status.
     */
    public final RecyclerView rvRegistrationFormGender;
    public final RecyclerView rvRegistrationFormIncome;
    public final RecyclerView rvRegistrationFormMaritalStatus;
    public final RecyclerView rvRegistrationFormResidentStatus;
    public final ScrollView svRegistrationForm;
    /**
     * The alias block starts here. Each of the nine fields below is assigned from the same
     * constructor parameter as its id-named partner, for example lastNameLayout from
     * aetilRegistrationFormLastName, so reading either name yields one view.
     */
    public final AppEditTextInputLayout lastNameLayout;
    public final AppEditTextInputLayout dateInput;
    public final AppEditTextInputLayout occupationField;
    public final AppTextView genderField;
    public final AppTextView incomeField;
    public final AppTextView maritalStatusField;
    public final AppTextView residentStatusField;
    /**
     * Spelled btn here but bt in the id-named field; both hold the same next button.
     */
    public final Button btnRegistrationFormNext;
    public final CheckBox cbRegistrationFormNoLastName;

    /**
     * Twenty-one positional arguments, many of the same type. The six AppEditTextInputLayouts,
     * four AppTextViews and four RecyclerViews can be swapped at the call site without a compile
     * error, which would bind the wrong input and mislead every alias copied from it.
     */
    public RegistrationFormBinding(ConstraintLayout root, AppAutoCompleteTextInputLayout aactilRegistrationFormCountryOfOrigin, AppAutoCompleteTextInputLayout aactilRegistrationFormOccupation, AppEditTextInputLayout aetilRegistrationFormDateOfBirth, AppEditTextInputLayout aetilRegistrationFormEmail, AppEditTextInputLayout aetilRegistrationFormFirstName, AppEditTextInputLayout aetilRegistrationFormLastName, AppEditTextInputLayout aetilRegistrationFormMiddleName, AppEditTextInputLayout aetilRegistrationFormOccupation, AppToolbar atRegistrationForm, AppTextView atvRegistrationFormGender, AppTextView atvRegistrationFormIncome, AppTextView atvRegistrationFormMaritalStatus, AppTextView atvRegistrationFormResidentStatus, Button btRegistrationFormNext, CheckBox cbNoLastName, RecyclerView rvRegistrationFormGender, RecyclerView rvRegistrationFormIncome, RecyclerView rvRegistrationFormMaritalStatus, RecyclerView rvRegistrationFormResidentStatus, ScrollView svRegistrationForm) {
        this.root = root;
        this.aactilRegistrationFormCountryOfOrigin = aactilRegistrationFormCountryOfOrigin;
        this.aactilRegistrationFormOccupation = aactilRegistrationFormOccupation;
        this.aetilRegistrationFormDateOfBirth = aetilRegistrationFormDateOfBirth;
        this.aetilRegistrationFormEmail = aetilRegistrationFormEmail;
        this.aetilRegistrationFormFirstName = aetilRegistrationFormFirstName;
        this.aetilRegistrationFormLastName = aetilRegistrationFormLastName;
        this.aetilRegistrationFormMiddleName = aetilRegistrationFormMiddleName;
        this.aetilRegistrationFormOccupation = aetilRegistrationFormOccupation;
        this.atRegistrationForm = atRegistrationForm;
        this.atvRegistrationFormGender = atvRegistrationFormGender;
        this.atvRegistrationFormIncome = atvRegistrationFormIncome;
        this.atvRegistrationFormMaritalStatus = atvRegistrationFormMaritalStatus;
        this.atvRegistrationFormResidentStatus = atvRegistrationFormResidentStatus;
        this.btRegistrationFormNext = btRegistrationFormNext;
        this.cbNoLastName = cbNoLastName;
        this.rvRegistrationFormGender = rvRegistrationFormGender;
        this.rvRegistrationFormIncome = rvRegistrationFormIncome;
        this.rvRegistrationFormMaritalStatus = rvRegistrationFormMaritalStatus;
        this.rvRegistrationFormResidentStatus = rvRegistrationFormResidentStatus;
        this.svRegistrationForm = svRegistrationForm;
        // Aliases are assigned after every id-named field, but they read the parameters rather
        // than the fields, so their order relative to the first block does not matter.
        this.lastNameLayout = aetilRegistrationFormLastName;
        this.dateInput = aetilRegistrationFormDateOfBirth;
        this.occupationField = aetilRegistrationFormOccupation;
        this.genderField = atvRegistrationFormGender;
        this.incomeField = atvRegistrationFormIncome;
        this.maritalStatusField = atvRegistrationFormMaritalStatus;
        this.residentStatusField = atvRegistrationFormResidentStatus;
        this.btnRegistrationFormNext = btRegistrationFormNext;
        this.cbRegistrationFormNoLastName = cbNoLastName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
