/*
 * Maps an AddressInput onto an AddressForm, sends it as a create-address request through the
 * repository's session, and returns a Completable that drops the response and keeps only success
 * or failure. Unlike the Single-based use cases in this package, it sets both threads itself: it
 * subscribes on the scheduler's io thread and observes on the Android main thread.
 */
package app.profile;

import app.forms.AddressForm;

import app.auth.PinValidationRepository;
import app.auth.OnboardingSource;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import scheduling.SchedulersProvider;
import app.rx.errors.CompletableAction;

import com.ralremex.passenger.common.service.request.address.helper.AddressHelperKt;

import io.reactivex.rxjava3.core.Completable;

public final class SubmitAddressUseCase extends CompletableAction {
   public final OnboardingSource repository;

   public final SchedulersProvider scheduler;

   public SubmitAddressUseCase(PinValidationRepository repository,
       SchedulersProvider scheduler) {
      super(DefaultRegistrationErrorWrapper.INSTANCE);
      this.repository = repository;
      this.scheduler = scheduler;
   }

   @Override
   public final Completable createCompletable(Object o) {
      // Any argument that is not an AddressInput makes this cast throw ClassCastException.
      AddressInput input = (AddressInput) o;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(input, "input");
      // AddressForm takes the house and building fields before the street, and the country near
      // the end, an order different from AddressInput's; every argument is a String matched by
      // position, so a swap here would compile unnoticed.
      AddressForm form = new AddressForm(input.addressType,
    		  input.purpose, input.houseNumber, input.buildingName,
    		  input.streetName, input.buildingNumber, input.subDistrict,
    		  input.district, input.province, input.zipCode,
    		  input.countryName, input.organizationName,
    		  input.addressContent, input.additionalAddress);
      // ignoreElement discards the create-address response value, so only completion or an error
      // goes on to the c_2.e step.
      Completable searchSource = androidx.camera.core.c_2.e(
    		  androidx.camera.core.impl.utils.executor.f_2.l(
    				  ((PinValidationRepository)this.repository).session.createAddress(
    						  AddressHelperKt.toAddressRequest(form))).ignoreElement(),
              new ResultMapper(this, 1));
      // subscribeOn puts the request on the io thread, and observeOn delivers completion or error
      // on the main thread.
      return searchSource.subscribeOn(scheduler.ioThread()).observeOn(AndroidSchedulers.mainThread());
   }
}
