/*
 * Keeps final references to the certificate confirmation screen's views, all taken in one
 * constructor call, and returns the layout root through getRoot. Six fields are second references
 * set from the constructor's parameters, so the binding takes nine views but exposes fifteen
 * names. Reading or changing either name reaches the same view object. Nothing here looks views up
 * or checks them.
 */
package app.binding;

import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.ralremex.passenger.common.ui.custom.AppEditTextInputLayout;
import com.ralremex.passenger.common.ui.custom.AppTextView;
import com.ralremex.passenger.common.ui.custom.AppToolbar;

/**
 * Binding of fragment_certificate_confirmation (CertificateConfirmationFragment builds it in
 * createViewBinding, in the order of the constructor). The helper classes read the inputs under
 * second names (input..., ...Field); each holds the same view as its id-named field. inputFilePath
 * is the photo header, which shows whether a photo was taken.
 */
public final class FragmentCertificateConfirmationBinding implements ViewBinding {

    public final ConstraintLayout root;
    /**
     * Field order matches the constructor's parameter order down to pbCertificateConfirmation. The
     * date layouts share a type, so swapping their arguments compiles without error and binds each
     * name to the other view.
     */
    public final AppEditTextInputLayout aetilCertificateConfirmationDateOfExpiry;
    public final AppEditTextInputLayout aetilCertificateConfirmationDateOfIssue;
    public final AppEditTextInputLayout aetilCertificateConfirmationNumber;
    public final AppToolbar atCertificateConfirmation;
    public final AppTextView atvCertificateConfirmationPhotoHeader;
    public final AppCompatButton btCertificateConfirmationNext;
    public final AppCompatImageView ivCertificateConfirmationPreview;
    public final ProgressBar pbCertificateConfirmation;
    /**
     * None of the fields from here down has its own constructor parameter. Expiry and issue each
     * get two extra names, and the number layout and the photo header get one each.
     */
    public final AppEditTextInputLayout inputDateOfExpiry;
    public final AppEditTextInputLayout expiryDateField;
    public final AppEditTextInputLayout inputDateOfIssue;
    public final AppEditTextInputLayout issueDateField;
    public final AppEditTextInputLayout inputCertificateNumber;
    public final AppTextView inputFilePath;

    /**
     * Stores the arguments without null checks, so a null passed here stays null in both the
     * id-named field and its extra name.
     */
    public FragmentCertificateConfirmationBinding(ConstraintLayout root, AppEditTextInputLayout aetilCertificateConfirmationDateOfExpiry, AppEditTextInputLayout aetilCertificateConfirmationDateOfIssue, AppEditTextInputLayout aetilCertificateConfirmationNumber, AppToolbar atCertificateConfirmation, AppTextView atvCertificateConfirmationPhotoHeader, AppCompatButton btCertificateConfirmationNext, AppCompatImageView ivCertificateConfirmationPreview, ProgressBar pbCertificateConfirmation) {
        this.root = root;
        this.aetilCertificateConfirmationDateOfExpiry = aetilCertificateConfirmationDateOfExpiry;
        this.aetilCertificateConfirmationDateOfIssue = aetilCertificateConfirmationDateOfIssue;
        this.aetilCertificateConfirmationNumber = aetilCertificateConfirmationNumber;
        this.atCertificateConfirmation = atCertificateConfirmation;
        this.atvCertificateConfirmationPhotoHeader = atvCertificateConfirmationPhotoHeader;
        this.btCertificateConfirmationNext = btCertificateConfirmationNext;
        this.ivCertificateConfirmationPreview = ivCertificateConfirmationPreview;
        this.pbCertificateConfirmation = pbCertificateConfirmation;
        // These are assigned from the parameters rather than read back from the fields above, yet
        // point at the same objects. Editing one assignment without its partner would split the
        // two names across different views.
        this.inputDateOfExpiry = aetilCertificateConfirmationDateOfExpiry;
        this.expiryDateField = aetilCertificateConfirmationDateOfExpiry;
        this.inputDateOfIssue = aetilCertificateConfirmationDateOfIssue;
        this.issueDateField = aetilCertificateConfirmationDateOfIssue;
        this.inputCertificateNumber = aetilCertificateConfirmationNumber;
        this.inputFilePath = atvCertificateConfirmationPhotoHeader;
    }

    /**
     * Returns the constructor's root typed as ConstraintLayout, narrower than the View that
     * ViewBinding.getRoot declares.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
