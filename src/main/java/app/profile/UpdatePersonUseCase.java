/*
 * Builds a PersonDetailForm from an UpdatePersonInput, sends it as an update-person request
 * through the repository's session, and returns the result as a Single observed on the Android
 * main thread. trackSubmit is a second entry point that runs the same execute path.
 */
package app.profile;

import androidx.fragment.app.o1_2;

import app.auth.OnboardingSource;
import app.auth.PinValidationRepository;
import app.forms.PersonDetailForm;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import scheduling.SchedulersProvider;
import app.rx.errors.SingleAction;

import com.ralremex.passenger.common.service.request.person.helper.PersonHelperKt;

import io.reactivex.rxjava3.core.Single;

public final class UpdatePersonUseCase extends SingleAction implements core.Analytics {
   public final OnboardingSource repository;

   public final SchedulersProvider scheduler;

   /**
    * Stored as OnboardingSource and cast back to PinValidationRepository in createSingle; this
    * constructor only accepts that type, so the cast holds.
    */
   public UpdatePersonUseCase(PinValidationRepository repository,
       SchedulersProvider scheduler) {
      super(UpdatePersonErrorWrapper.INSTANCE);
      this.repository = repository;
      this.scheduler = scheduler;
   }

   @Override
   public final Single createSingle(Object o) {
      // Any argument that is not an UpdatePersonInput makes this cast throw ClassCastException.
      UpdatePersonInput input = (UpdatePersonInput) o;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(input, "input");
      // Passed in UpdatePersonInput's own field order, which is the form's order;
      // CreatePersonUseCase fills the same form from PersonInput, whose fields are ordered
      // differently.
      PersonDetailForm form = new PersonDetailForm(input.firstName, input.middleName,
          input.lastName, input.dateOfBirth, input.maritalStatus,
          input.occupation, input.occupationFreeText, input.gender,
          input.residentialStatus, input.countryOrNationalityIsoCode, input.salary);
      // PersonHelperKt turns the form into an update request; the call's result then goes through
      // f_2.l and c_2.f with a ResultMapper bound to this use case.
      Single searchSource = androidx.camera.core.c_2.f(androidx.camera.core.impl.utils.executor.f_2.l(((PinValidationRepository)this.repository).session.updatePerson(PersonHelperKt.toUpdatePersonRequest(form))), new ResultMapper(this, 4));
      return o1_2.e(this.scheduler, searchSource).observeOn(AndroidSchedulers.mainThread());
   }

   // The name RegistrationFormViewModel calls.
   @Override
   public Single trackSubmit(Object loginState) {
      // Adds no logic of its own; loginState is handed to execute unchanged.
      return execute(loginState);
   }
}
