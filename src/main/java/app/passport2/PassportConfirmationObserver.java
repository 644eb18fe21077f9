/*
 * RxJava consumer with three behaviours on the passport confirmation screen, chosen by type, all
 * acting on the fragment's PassportConfirmationBinding. Type 0 shows the Thai ID information
 * group. Type 1 loads a DocumentUiModel into the image preview and every input, then locks those
 * inputs. Any other type takes a list of form fields and marks each matching view valid or
 * invalid. The binding is fetched from the fragment on every call instead of being held here, so
 * each emission works on the fragment's current view.
 */
package app.passport2;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.o1_2;

import com.ralremex.passenger.R;
import com.ralremex.passenger.common.ui.custom.AppAutoCompleteTextInputLayout;
import com.ralremex.passenger.common.ui.custom.AppEditTextInputLayout;
import com.ralremex.passenger.data.model.form.PassportConfirmationFormInput;
import com.ralremex.passenger.ui.signup.passport.confirmation.PassportConfirmationFragment;

import java.util.Iterator;
import java.util.List;

import databinding.PassportConfirmationBinding;

import app.ui2.ViewUtilsKt;

import app.uimodel.DocumentUiModel;

import kotlin.collections.CollectionsKt;

public final class PassportConfirmationObserver implements io.reactivex.rxjava3.functions.Consumer {
    public final int type;
    public final PassportConfirmationFragment fragment;

    public PassportConfirmationObserver(PassportConfirmationFragment passportConfirmationFragment, int type) {
        this.type = type;
        this.fragment = passportConfirmationFragment;
    }

    @Override
    public final void accept(Object obj) {
        PassportConfirmationFragment fragment = this.fragment;
        switch (this.type) {
            case 0:
                // Every emission shows the group, whether it carries true or false. This branch
                // never hides the group.
                Boolean it = (Boolean) obj;
                int defaultValue = PassportConfirmationFragment.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                Group gPassportConfirmationThaiIdInformation = ((PassportConfirmationBinding) fragment.getBinding()).gPassportConfirmationThaiIdInformation;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(gPassportConfirmationThaiIdInformation, "binding.gPassportConfirmationThaiIdInformation");
                ViewUtilsKt.showView(gPassportConfirmationThaiIdInformation);
                return;
            case 1:
                // The DocumentUiModel's url goes to the preview image. Its number, country, Thai
                // ID, laser number and Thai names go to their inputs. All values are written
                // before the inputs are locked, so the locked fields display the document's data.
                DocumentUiModel it2 = (DocumentUiModel) obj;
                int defaultValue2 = PassportConfirmationFragment.DEFAULT_VALUE;
                PassportConfirmationBinding this_with = (PassportConfirmationBinding) fragment.getBinding();
                AppCompatImageView ivPassportConfirmationPreview = this_with.ivPassportConfirmationPreview;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ivPassportConfirmationPreview, "ivPassportConfirmationPreview");
                com.facebook.share.internal.d_2.k(ivPassportConfirmationPreview, it2.url, null, null);
                this_with.tilPassportConfirmationPassportNumber.setInput(it2.number);
                this_with.tilPassportConfirmationCountryOfIssue.setSelectedTitle(it2.countryOfIssue);
                this_with.tilPassportConfirmationThaiId.setInput(it2.thaiIdCardIdNumber);
                this_with.tilPassportConfirmationLaserNumber.setInput(it2.thaiIdCardLaserNumber);
                this_with.tilPassportConfirmationThaiFirstName.setInput(it2.thaiFirstName);
                this_with.tilPassportConfirmationThaiLastName.setInput(it2.thaiLastName);
                // Issue and expiry dates pass through the same helper with the same pair of
                // patterns, so both are handled identically.
                this_with.tilPassportConfirmationDateOfIssue.setInput(com.google.android.play.core.appupdate.m_2.c(it2.issueDate, "dd MMM yyyy", "yyyy-MM-dd"));
                this_with.tilPassportConfirmationDateOfExpiry.setInput(com.google.android.play.core.appupdate.m_2.c(it2.expiryDate, "dd MMM yyyy", "yyyy-MM-dd"));
                PassportConfirmationBinding viewBinding = (PassportConfirmationBinding) fragment.getBinding();
                // Confirmation is read-only: lock every field
                Iterator it3 = ((List) CollectionsKt.listOf(new AppEditTextInputLayout[]{viewBinding.tilPassportConfirmationPassportNumber, viewBinding.tilPassportConfirmationThaiId, viewBinding.tilPassportConfirmationLaserNumber, viewBinding.tilPassportConfirmationThaiFirstName, viewBinding.tilPassportConfirmationThaiLastName, viewBinding.tilPassportConfirmationDateOfIssue, viewBinding.tilPassportConfirmationDateOfExpiry})).iterator();
                // Each of the seven text inputs has its end icon hidden and is disabled. Each then
                // gets setValid(null), the same call the validation branch makes with a real
                // result.
                while (it3.hasNext()) {
                    AppEditTextInputLayout appEditTextInputLayout = (AppEditTextInputLayout) it3.next();
                    appEditTextInputLayout.getInputLayout().setEndIconVisible(false);
                    appEditTextInputLayout.setEnabled(false);
                    appEditTextInputLayout.setValid(null);
                }
                // Country of issue is an AppAutoCompleteTextInputLayout, so it cannot go in the
                // AppEditTextInputLayout list. It gets the same three steps here. Unlike the
                // others, it is disabled through its inner text input layout rather than the view
                // itself.
                AppAutoCompleteTextInputLayout appAutoCompleteTextInputLayout = viewBinding.tilPassportConfirmationCountryOfIssue;
                appAutoCompleteTextInputLayout.getTextInputLayout().setEndIconVisible(false);
                appAutoCompleteTextInputLayout.getTextInputLayout().setEnabled(false);
                appAutoCompleteTextInputLayout.setValid(null);
                return;
            default:
                List it4 = (List) obj;
                int defaultValue3 = PassportConfirmationFragment.DEFAULT_VALUE;
                PassportConfirmationBinding binding = (PassportConfirmationBinding) fragment.getBinding();
                Iterator it5 = ((List) o1_2.q(16, (Iterable) it4)).iterator();
                // Each field is matched by subtype to one view. Field subtypes not named below are
                // skipped without any change to the screen.
                while (it5.hasNext()) {
                    PassportConfirmationFormInput.PassportConfirmationField passportConfirmationField = (PassportConfirmationFormInput.PassportConfirmationField) it5.next();
                    if (passportConfirmationField instanceof PassportConfirmationFormInput.PassportConfirmationField.FilePath) {
                        // A file-path field marks the passport image view, not a text input.
                        binding.vPassportConfirmationPassportImage.setValid(passportConfirmationField.isValid());
                    } else if (passportConfirmationField instanceof PassportConfirmationFormInput.PassportConfirmationField.PassportNumber) {
                        binding.tilPassportConfirmationPassportNumber.setValid(passportConfirmationField.isValid());
                        // Passport number is the only field that also shows a message. An invalid
                        // number shows the invalid-format string; a valid one passes null, which
                        // clears any earlier error.
                        binding.tilPassportConfirmationPassportNumber.getInputLayout().setError(!passportConfirmationField.isValid() ? fragment.getString(R.string.error_passport_invalid_format) : null);
                    } else if (passportConfirmationField instanceof PassportConfirmationFormInput.PassportConfirmationField.CountryOfIssue) {
                        binding.tilPassportConfirmationCountryOfIssue.setValid(passportConfirmationField.isValid());
                    } else if (passportConfirmationField instanceof PassportConfirmationFormInput.PassportConfirmationField.DateOfIssue) {
                        binding.tilPassportConfirmationDateOfIssue.setValid(passportConfirmationField.isValid());
                    } else if (passportConfirmationField instanceof PassportConfirmationFormInput.PassportConfirmationField.DateOfExpiry) {
                        binding.tilPassportConfirmationDateOfExpiry.setValid(passportConfirmationField.isValid());
                    } else if (passportConfirmationField instanceof PassportConfirmationFormInput.PassportConfirmationField.ThaiId) {
                        binding.tilPassportConfirmationThaiId.setValid(passportConfirmationField.isValid());
                    } else if (passportConfirmationField instanceof PassportConfirmationFormInput.PassportConfirmationField.ThaiFirstName) {
                        binding.tilPassportConfirmationThaiFirstName.setValid(passportConfirmationField.isValid());
                    } else if (passportConfirmationField instanceof PassportConfirmationFormInput.PassportConfirmationField.ThaiLastName) {
                        binding.tilPassportConfirmationThaiLastName.setValid(passportConfirmationField.isValid());
                    } else if (passportConfirmationField instanceof PassportConfirmationFormInput.PassportConfirmationField.LaserNumber) {
                        binding.tilPassportConfirmationLaserNumber.setValid(passportConfirmationField.isValid());
                    }
                }
                return;
        }
    }
}
