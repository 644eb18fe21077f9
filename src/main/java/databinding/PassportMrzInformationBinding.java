/*
 * Holds five views of the passport MRZ entry screen plus its root, each stored once by the
 * constructor with no checks. getRoot gives back the root unchanged.
 */
package databinding;

import android.widget.Button;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.ralremex.passenger.common.ui.custom.AppEditTextInputLayout;
import com.ralremex.passenger.common.ui.custom.AppToolbar;

/**
 * Binding of fragment_passport_mrz_information.
 */
public final class PassportMrzInformationBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final AppEditTextInputLayout dateOfBirth;
    public final AppEditTextInputLayout dateOfExpiry;
    public final AppEditTextInputLayout passportNumber;
    public final AppToolbar toolbar;
    public final Button button;

    /**
     * Parameters are positional and the three inputs share a type, so passing dateOfBirth and
     * dateOfExpiry in swapped order compiles but binds each name to the other field.
     */
    public PassportMrzInformationBinding(ConstraintLayout root, AppEditTextInputLayout dateOfBirth, AppEditTextInputLayout dateOfExpiry, AppEditTextInputLayout passportNumber, AppToolbar toolbar, Button button) {
        this.root = root;
        this.dateOfBirth = dateOfBirth;
        this.dateOfExpiry = dateOfExpiry;
        this.passportNumber = passportNumber;
        this.toolbar = toolbar;
        this.button = button;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
