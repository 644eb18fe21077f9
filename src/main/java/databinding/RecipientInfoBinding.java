package databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ralremex.passenger.R;
import com.ralremex.passenger.common.ui.custom.AppAutoCompleteTextInputLayout;
import com.ralremex.passenger.common.ui.custom.AppEditTextInputLayout;

/**
 * Binds the recipient information section of fragment_add_recipient (individual and company
 * inputs, relation and country of origin) under the names the form consumers use.
 */
public final class RecipientInfoBinding implements ViewBinding {

    public final View root;
    public final AppAutoCompleteTextInputLayout countryOfOrigin;
    public final AppAutoCompleteTextInputLayout relation;
    public final AppEditTextInputLayout legalName;
    public final AppEditTextInputLayout companyName;
    public final AppEditTextInputLayout registrationTime;
    public final AppEditTextInputLayout registrationNumber;
    public final AppEditTextInputLayout firstName;
    public final AppEditTextInputLayout lastName;
    public final AppEditTextInputLayout middleName;
    public final AppEditTextInputLayout nickname;
    public final ConstraintLayout clRecipientInfoCompany;
    public final ConstraintLayout clRecipientInfoIndividual;

    public RecipientInfoBinding(View root, AppAutoCompleteTextInputLayout countryOfOrigin, AppAutoCompleteTextInputLayout relation, AppEditTextInputLayout legalName, AppEditTextInputLayout companyName, AppEditTextInputLayout registrationTime, AppEditTextInputLayout registrationNumber, AppEditTextInputLayout firstName, AppEditTextInputLayout lastName, AppEditTextInputLayout middleName, AppEditTextInputLayout nickname, ConstraintLayout clRecipientInfoCompany, ConstraintLayout clRecipientInfoIndividual) {
        this.root = root;
        this.countryOfOrigin = countryOfOrigin;
        this.relation = relation;
        this.legalName = legalName;
        this.companyName = companyName;
        this.registrationTime = registrationTime;
        this.registrationNumber = registrationNumber;
        this.firstName = firstName;
        this.lastName = lastName;
        this.middleName = middleName;
        this.nickname = nickname;
        this.clRecipientInfoCompany = clRecipientInfoCompany;
        this.clRecipientInfoIndividual = clRecipientInfoIndividual;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static RecipientInfoBinding bind(View view) {
        int id = R.id.aactilRecipientInfoCountry;
        AppAutoCompleteTextInputLayout countryOfOrigin = ViewBindings.findChildViewById(view, id);
        if (countryOfOrigin != null) {
            id = R.id.aactilRecipientInfoRelation;
            AppAutoCompleteTextInputLayout relation = ViewBindings.findChildViewById(view, id);
            if (relation != null) {
                id = R.id.aetilRecipientInfoCompanyLegalName;
                AppEditTextInputLayout legalName = ViewBindings.findChildViewById(view, id);
                if (legalName != null) {
                    id = R.id.aetilRecipientInfoCompanyName;
                    AppEditTextInputLayout companyName = ViewBindings.findChildViewById(view, id);
                    if (companyName != null) {
                        id = R.id.aetilRecipientInfoCompanyRegistrationDate;
                        AppEditTextInputLayout registrationTime = ViewBindings.findChildViewById(view, id);
                        if (registrationTime != null) {
                            id = R.id.aetilRecipientInfoCompanyRegistrationNumber;
                            AppEditTextInputLayout registrationNumber = ViewBindings.findChildViewById(view, id);
                            if (registrationNumber != null) {
                                id = R.id.aetil_recipient_info_individual_first_name;
                                AppEditTextInputLayout firstName = ViewBindings.findChildViewById(view, id);
                                if (firstName != null) {
                                    id = R.id.aetilRecipientInfoIndividualLastName;
                                    AppEditTextInputLayout lastName = ViewBindings.findChildViewById(view, id);
                                    if (lastName != null) {
                                        id = R.id.aetilRecipientInfoIndividualMiddleName;
                                        AppEditTextInputLayout middleName = ViewBindings.findChildViewById(view, id);
                                        if (middleName != null) {
                                            id = R.id.aetilRecipientInfoIndividualNickname;
                                            AppEditTextInputLayout nickname = ViewBindings.findChildViewById(view, id);
                                            if (nickname != null) {
                                                id = R.id.clRecipientInfoCompany;
                                                ConstraintLayout company = ViewBindings.findChildViewById(view, id);
                                                if (company != null) {
                                                    id = R.id.clRecipientInfoIndividual;
                                                    ConstraintLayout individual = ViewBindings.findChildViewById(view, id);
                                                    if (individual != null) {
                                                        return new RecipientInfoBinding(view, countryOfOrigin, relation, legalName, companyName, registrationTime, registrationNumber, firstName, lastName, middleName, nickname, company, individual);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
