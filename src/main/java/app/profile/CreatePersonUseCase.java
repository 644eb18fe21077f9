/*
 * Turns a PersonInput into a PersonDetailForm, sends it as a create-person request through the
 * repository's session, and returns the result as a Single observed on the Android main thread.
 * The superclass is built with CreatePersonErrorWrapper.INSTANCE, and the scheduler is handed to
 * o1_2.e together with the request.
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

public final class CreatePersonUseCase extends SingleAction implements core.PersonRepository {
   public final OnboardingSource repository;

   public final SchedulersProvider scheduler;

   /**
    * The repository arrives as a PinValidationRepository but is stored as OnboardingSource;
    * createSingle casts it back, which holds for every instance built by this constructor.
    */
   public CreatePersonUseCase(PinValidationRepository repository,
       SchedulersProvider scheduler) {
      super(CreatePersonErrorWrapper.INSTANCE);
      this.repository = repository;
      this.scheduler = scheduler;
   }

   @Override
   public final Single createSingle(Object o) {
      // Any argument that is not a PersonInput makes this cast throw ClassCastException before the
      // null check runs.
      PersonInput input = (PersonInput) o;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(input, "input");
      // PersonDetailForm takes marital status and the occupation fields before gender, residential
      // status and the country code, unlike PersonInput's field order; arguments match by
      // position, so this list must keep the form's order.
      PersonDetailForm form = new PersonDetailForm(
    		  input.firstName, input.middleName, input.lastName, input.dateOfBirth,
    		  input.maritalStatus, input.occupation, input.occupationFreeText,
    		  input.gender, input.residentialStatus, input.countryOrNationalityIsoCode,
    		  input.salary);
      Single searchSource = androidx.camera.core.c_2.f(
    		  androidx.camera.core.impl.utils.executor.f_2.l(
    				  ((PinValidationRepository)this.repository).session.createPerson(
    						  PersonHelperKt.toCreatePersonRequest(form))),
              new ResultMapper(this, 3));
      return o1_2.e(this.scheduler, searchSource).observeOn(AndroidSchedulers.mainThread());
   }
}
