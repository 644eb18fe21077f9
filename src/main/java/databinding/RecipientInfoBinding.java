/*
 * Holds the recipient info section: two auto-complete inputs, eight edit inputs, two sub-layouts
 * and their title texts, all set once by the constructor in parameter order. Individual and
 * company inputs sit side by side as flat fields. The binding records no link between an input and
 * clRecipientInfoCompany or clRecipientInfoIndividual, and getRoot returns the root as a plain
 * View.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.ralremex.passenger.common.ui.custom.AppAutoCompleteTextInputLayout;
import com.ralremex.passenger.common.ui.custom.AppEditTextInputLayout;

/**
 * Binds the recipient information section of fragment_add_recipient (individual and company
 * inputs, relation and country); built by BaseRecipientFragment.getInfoBinding.
 */
public final class RecipientInfoBinding implements ViewBinding {

    public final ConstraintLayout root;
    /** Nationality or country of registration (aactilRecipientInfoCountry). */
    public final AppAutoCompleteTextInputLayout countryInput;
    public final AppAutoCompleteTextInputLayout relationInput;
    /**
     * legalNameInput and companyNameInput are separate views of the same type, and the binding
     * keeps both whatever kind of recipient is entered.
     */
    public final AppEditTextInputLayout legalNameInput;
    public final AppEditTextInputLayout companyNameInput;
    public final AppEditTextInputLayout registrationDateInput;
    public final AppEditTextInputLayout registrationNumberInput;
    public final AppEditTextInputLayout firstNameInput;
    public final AppEditTextInputLayout lastNameInput;
    public final AppEditTextInputLayout middleNameInput;
    public final AppEditTextInputLayout nicknameInput;
    /**
     * These two sub-layouts, with the title TextViews after them, can be shown or hidden as whole
     * blocks through these fields.
     */
    public final ConstraintLayout clRecipientInfoCompany;
    public final ConstraintLayout clRecipientInfoIndividual;
    public final TextView tvRecipientInfoCompanyTitle;
    public final TextView tvRecipientInfoIndividualTitle;

    /**
     * Eight AppEditTextInputLayout arguments follow each other, legalName through nickname. The
     * compiler cannot catch two of them swapped, which would, for example, bind firstNameInput to
     * the last name view.
     */
    public RecipientInfoBinding(ConstraintLayout root, AppAutoCompleteTextInputLayout countryInput, AppAutoCompleteTextInputLayout relationInput, AppEditTextInputLayout legalNameInput, AppEditTextInputLayout companyNameInput, AppEditTextInputLayout registrationDateInput, AppEditTextInputLayout registrationNumberInput, AppEditTextInputLayout firstNameInput, AppEditTextInputLayout lastNameInput, AppEditTextInputLayout middleNameInput, AppEditTextInputLayout nicknameInput, ConstraintLayout clRecipientInfoCompany, ConstraintLayout clRecipientInfoIndividual, TextView tvRecipientInfoCompanyTitle, TextView tvRecipientInfoIndividualTitle) {
        this.root = root;
        this.countryInput = countryInput;
        this.relationInput = relationInput;
        this.legalNameInput = legalNameInput;
        this.companyNameInput = companyNameInput;
        this.registrationDateInput = registrationDateInput;
        this.registrationNumberInput = registrationNumberInput;
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.middleNameInput = middleNameInput;
        this.nicknameInput = nicknameInput;
        this.clRecipientInfoCompany = clRecipientInfoCompany;
        this.clRecipientInfoIndividual = clRecipientInfoIndividual;
        this.tvRecipientInfoCompanyTitle = tvRecipientInfoCompanyTitle;
        this.tvRecipientInfoIndividualTitle = tvRecipientInfoIndividualTitle;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
