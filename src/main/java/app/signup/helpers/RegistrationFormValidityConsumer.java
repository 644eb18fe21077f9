/*
 * Pushes the registration form's validity into the view model's isFormValid stream. Mode 0 reacts
 * to a subscription by emitting false, so the form reads as invalid until input arrives. Any other
 * mode checks each RegistrationFormInput and emits true only when none of its validated mandatory
 * fields is invalid.
 */
package app.signup.helpers;

import com.ralremex.passenger.data.model.form.RegistrationFormInput;
import com.ralremex.passenger.data.model.form.RegistrationFormInputKt;
import com.ralremex.passenger.ui.signup.registration.form.RegistrationFormViewModel;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Iterator;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

public final class RegistrationFormValidityConsumer implements Consumer {
    public final int a;
    public final RegistrationFormViewModel b;

    public RegistrationFormValidityConsumer(RegistrationFormViewModel registrationFormViewModel, int i2) {
        this.a = i2;
        this.b = registrationFormViewModel;
    }

    @Override
    public final void accept(Object obj) {
        int i2 = this.a;
        RegistrationFormViewModel registrationFormViewModel = this.b;
        switch (i2) {
            case 0:
                Disposable disposable = (Disposable) obj;
                Intrinsics.checkNotNullParameter(registrationFormViewModel, "this$0");
                // Emitting false at subscription means a freshly bound form starts out disabled,
                // before any input is checked.
                registrationFormViewModel.isFormValid().onNext(Boolean.FALSE);
                return;
            default:
                RegistrationFormInput registrationFormInput = (RegistrationFormInput) obj;
                Intrinsics.checkNotNullParameter(registrationFormViewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(registrationFormInput, "registrationFormInput");
                Iterable<RegistrationFormInput.RegistrationFormField> validatedMandatoryFields = RegistrationFormInputKt.getValidatedMandatoryFields(registrationFormInput);
                // The form is valid only when every mandatory field is valid.
                boolean allValid = true;
                // The Collection test only skips iteration for an empty collection. Either way an
                // empty field list leaves allValid true, so a form with no mandatory fields emits
                // true.
                if (!(validatedMandatoryFields instanceof Collection)
                        || !((Collection) validatedMandatoryFields).isEmpty()) {
                    Iterator<RegistrationFormInput.RegistrationFormField> iterator = validatedMandatoryFields.iterator();
                    while (iterator.hasNext()) {
                        if (!iterator.next().isValid()) {
                            allValid = false;
                            // Stops at the first invalid field. For fields that are valid,
                            // invalid, valid, false is emitted after two checks.
                            break;
                        }
                    }
                }
                registrationFormViewModel.isFormValid().onNext(allValid);
                return;
        }
    }
}
