/*
 * Holds the views of the e-KYC profile form: a toolbar, a next button, email and occupation
 * inputs, and three lists of choices. There is no inflate or bind here, so whoever creates it
 * finds the views and passes them to the constructor in parameter order. getRoot returns the root
 * under its ConstraintLayout type.
 */
package databinding;

import android.widget.Button;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.ralremex.passenger.common.ui.custom.AppAutoCompleteTextInputLayout;
import com.ralremex.passenger.common.ui.custom.AppEditTextInputLayout;
import com.ralremex.passenger.common.ui.custom.AppToolbar;

/**
 * Binding of fragment_e_kyc_profile_form.
 */
public final class FragmentEKycProfileFormBinding implements ViewBinding {

    public final ConstraintLayout root;
    /**
     * Occupation has two inputs, this autocomplete layout and the plain edit-text layout below.
     * Both are stored unchanged, and the binding does not choose between them.
     */
    public final AppAutoCompleteTextInputLayout aactilEKycProfileFormOccupation;
    public final AppEditTextInputLayout aetilEKycProfileFormEmail;
    public final AppEditTextInputLayout aetilEKycProfileFormOccupation;
    public final AppToolbar atEKycProfileForm;
    public final Button btEKycProfileFormNext;
    public final RecyclerView rvEKycProfileFormIncome;
    public final RecyclerView rvEKycProfileFormMaritalStatus;
    public final RecyclerView rvEKycProfileFormResidentStatus;

    /**
     * Nothing is checked, so a null argument is stored as is. Two AppEditTextInputLayout and three
     * RecyclerView parameters sit next to each other, so a swap compiles but points a field at the
     * wrong view.
     */
    public FragmentEKycProfileFormBinding(ConstraintLayout root, AppAutoCompleteTextInputLayout aactilEKycProfileFormOccupation, AppEditTextInputLayout aetilEKycProfileFormEmail, AppEditTextInputLayout aetilEKycProfileFormOccupation, AppToolbar atEKycProfileForm, Button btEKycProfileFormNext, RecyclerView rvEKycProfileFormIncome, RecyclerView rvEKycProfileFormMaritalStatus, RecyclerView rvEKycProfileFormResidentStatus) {
        this.root = root;
        this.aactilEKycProfileFormOccupation = aactilEKycProfileFormOccupation;
        this.aetilEKycProfileFormEmail = aetilEKycProfileFormEmail;
        this.aetilEKycProfileFormOccupation = aetilEKycProfileFormOccupation;
        this.atEKycProfileForm = atEKycProfileForm;
        this.btEKycProfileFormNext = btEKycProfileFormNext;
        this.rvEKycProfileFormIncome = rvEKycProfileFormIncome;
        this.rvEKycProfileFormMaritalStatus = rvEKycProfileFormMaritalStatus;
        this.rvEKycProfileFormResidentStatus = rvEKycProfileFormResidentStatus;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
