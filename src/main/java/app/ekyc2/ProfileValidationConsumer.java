/*
 * Turns form updates into the enabled state of the view model's next button. For type 0 it pushes
 * TRUE only when every validated mandatory field of the emitted input is valid. For any other type
 * it pushes FALSE.
 */
package app.ekyc2;

import com.ralremex.passenger.data.model.form.EKycProfileFormInput;
import com.ralremex.passenger.data.model.form.EKycProfileFormInputKt;
import com.ralremex.passenger.ui.signup.ekyc.profile.EKycProfileFormViewModel;

import java.util.Collection;
import java.util.Iterator;

import io.reactivex.rxjava3.functions.Consumer;

public final class ProfileValidationConsumer implements Consumer {
    public final int type;
    public final EKycProfileFormViewModel viewModel;

    public ProfileValidationConsumer(EKycProfileFormViewModel eKycProfileFormViewModel, int i) {
        this.type = i;
        this.viewModel = eKycProfileFormViewModel;
    }

    @Override // functions.Consumer
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                EKycProfileFormInput eKycProfileFormInput = (EKycProfileFormInput) obj;
                EKycProfileFormViewModel eKycProfileFormViewModel = this.viewModel;
                // This check only guards the captured view model, not the input.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(eKycProfileFormViewModel, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(eKycProfileFormInput, "it");
                Iterable<EKycProfileFormInput.EKycProfileFormField> validatedMandatoryFields = EKycProfileFormInputKt.getValidatedMandatoryFields(eKycProfileFormInput);
                // An empty collection is answered with TRUE straight away; an Iterable that is not
                // a Collection is always walked, which also yields TRUE when it has no elements.
                if (!(validatedMandatoryFields instanceof Collection) || !((Collection) validatedMandatoryFields).isEmpty()) {
                    Iterator<EKycProfileFormInput.EKycProfileFormField> it = validatedMandatoryFields.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            eKycProfileFormViewModel.enableNextButton.accept(Boolean.TRUE);
                            return;
                        } else if (!it.next().isValid()) {
                            eKycProfileFormViewModel.enableNextButton.accept(Boolean.FALSE);
                            return;
                        }
                    }
                } else {
                    eKycProfileFormViewModel.enableNextButton.accept(Boolean.TRUE);
                    return;
                }
            // Reached for every type other than 0, whatever the emitted value, and disables the
            // button.
            default:
                EKycProfileFormViewModel eKycProfileFormViewModel2 = this.viewModel;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(eKycProfileFormViewModel2, "this$0");
                eKycProfileFormViewModel2.enableNextButton.accept(Boolean.FALSE);
                return;
        }
    }
}
