/*
 * Acts as the flatMap step that follows a person update or form submit in the registration chain.
 * It turns the resulting PersonResponse into the email update Single. The contact list, view model
 * and form input are captured when the chain is built, so the email step works on the list handed
 * to RegistrationFormSubmitFunction and not on anything in the response.
 */
package app.signup.helpers;

import com.ralremex.passenger.common.service.response.person.PersonResponse;
import com.ralremex.passenger.data.model.form.RegistrationFormInput;
import com.ralremex.passenger.ui.signup.registration.form.RegistrationFormViewModel;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import io.reactivex.rxjava3.functions.Function;

/**
 * Both branches ignore the PersonResponse and return the same emailUpdateSingle built from the
 * captured list. The int only tells which step of RegistrationFormSubmitFunction created it: 0 after
 * the person update, 1 after occupation.
 */
public final class RegistrationFormContactsFunction implements Function {
    /**
     * RegistrationFormSubmitFunction passes only 0 or 1. Any value other than 0 takes the default
     * branch.
     */
    public final int a;
    public final List b;
    public final RegistrationFormViewModel c;
    public final RegistrationFormInput d;

    public RegistrationFormContactsFunction(List list, RegistrationFormViewModel registrationFormViewModel, RegistrationFormInput registrationFormInput, int i2) {
        this.a = i2;
        this.b = list;
        this.c = registrationFormViewModel;
        this.d = registrationFormInput;
    }

    @Override
    public final Object apply(Object obj) {
        int i2 = this.a;
        List list = this.b;
        RegistrationFormInput registrationFormInput = this.d;
        RegistrationFormViewModel registrationFormViewModel = this.c;
        switch (i2) {
            case 0:
                PersonResponse personResponse = (PersonResponse) obj;
                // These checks throw if the captured view model, input or list is null, before
                // emailUpdateSingle is ever called.
                Intrinsics.checkNotNullParameter(registrationFormViewModel, "this$0");
                Intrinsics.checkNotNullParameter(registrationFormInput, "$this_with");
                Intrinsics.checkNotNullExpressionValue(list, "contactResponses");
                // The returned Single replaces the update result downstream, so subscribers see
                // only what emailUpdateSingle emits.
                return RegistrationFormViewModel.emailUpdateSingle(registrationFormViewModel, registrationFormInput, list);
            default:
                PersonResponse personResponse2 = (PersonResponse) obj;
                Intrinsics.checkNotNullParameter(registrationFormViewModel, "this$0");
                Intrinsics.checkNotNullParameter(registrationFormInput, "$this_with");
                Intrinsics.checkNotNullExpressionValue(list, "contactResponses");
                return RegistrationFormViewModel.emailUpdateSingle(registrationFormViewModel, registrationFormInput, list);
        }
    }
}
