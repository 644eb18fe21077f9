/*
 * Supplies three steps of the registration submit RxJava chain, chosen by the int at construction.
 * Mode 0 takes a contact list, runs the person update through the error handler, and then chains
 * the email update. Mode 1 handles errors: for PersonNotFoundRegistrationError it runs the
 * registration use case and continues with mode 2, and it re-emits any other error. Mode 2 submits
 * the form through the person repository and chains the email update. Both successful paths end in
 * RegistrationFormContactsFunction, tagged 0 or 1.
 */
package app.signup.helpers;

import com.ralremex.passenger.data.error.registration.RegistrationError;
import com.ralremex.passenger.data.model.form.RegistrationFormInput;
import com.ralremex.passenger.data.model.form.RegistrationFormInputKt;
import com.ralremex.passenger.ui.signup.registration.form.RegistrationFormViewModel;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

import kotlin.Unit;
import io.reactivex.rxjava3.functions.Function;

public final class RegistrationFormSubmitFunction implements Function {
    public final int a;
    public final RegistrationFormViewModel b;
    public final RegistrationFormInput c;

    public RegistrationFormSubmitFunction(RegistrationFormViewModel registrationFormViewModel, RegistrationFormInput registrationFormInput, int i2) {
        this.a = i2;
        this.b = registrationFormViewModel;
        this.c = registrationFormInput;
    }

    @Override
    public final Object apply(Object obj) {
        int i2 = this.a;
        RegistrationFormInput registrationFormInput = this.c;
        RegistrationFormViewModel registrationFormViewModel = this.b;
        switch (i2) {
            case 0:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(registrationFormViewModel, "this$0");
                Intrinsics.checkNotNullParameter(registrationFormInput, "$this_with");
                // The incoming list is captured in the next function instead of passing through
                // the update, because that function discards the PersonResponse.
                return registrationFormViewModel.getErrorHandler().execute(RegistrationFormInputKt.toUpdatePersonSingleUseCaseInput(registrationFormInput)).flatMap(new RegistrationFormContactsFunction(list, registrationFormViewModel, registrationFormInput, 0));
            case 1:
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(registrationFormViewModel, "this$0");
                Intrinsics.checkNotNullParameter(registrationFormInput, "$this_with");
                // Single.error(th) passes every other failure on unchanged. The registration
                // result feeds mode 2, which casts it to List.
                return th instanceof RegistrationError.PersonNotFoundRegistrationError ? registrationFormViewModel.getRegistrationUseCase().execute(Unit.INSTANCE).flatMap(new RegistrationFormSubmitFunction(registrationFormViewModel, registrationFormInput, 2)) : Single.error(th);
            default:
                List list2 = (List) obj;
                Intrinsics.checkNotNullParameter(registrationFormViewModel, "this$0");
                Intrinsics.checkNotNullParameter(registrationFormInput, "$this_with");
                // The repository is cast to SingleAction before execute, so any other
                // implementation fails here with ClassCastException.
                return ((app.rx.errors.SingleAction) registrationFormViewModel.getPersonRepository()).execute(RegistrationFormInputKt.toSubmitFormSingleUseCaseInput(registrationFormInput)).flatMap(new RegistrationFormContactsFunction(list2, registrationFormViewModel, registrationFormInput, 1));
        }
    }
}
