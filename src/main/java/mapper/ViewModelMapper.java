package mapper;

import com.ralremex.passenger.ui.main.recipient.select.SelectRecipientViewModel;

import io.reactivex.rxjava3.functions.Action;

/**
 * Final action of a view-model request; kind 7: the select-recipient list has stopped loading;
 * kind 17: the registration form's submit has ended, and Next follows the form's validity again
 * (its start disabled it: RegistrationFormValidityConsumer kind 0).
 */
public final class ViewModelMapper implements Action {
    public final Object viewModel;
    public final int kind;

    public ViewModelMapper(Object viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 7) {
            ((SelectRecipientViewModel) viewModel).loading.onNext(Boolean.FALSE);
        } else if (kind == 17) {
            com.ralremex.passenger.ui.signup.registration.form.RegistrationFormViewModel form =
                    (com.ralremex.passenger.ui.signup.registration.form.RegistrationFormViewModel) viewModel;
            form.isFormValid().onNext(!form.hasInvalidMandatoryFields());
        }
    }
}
