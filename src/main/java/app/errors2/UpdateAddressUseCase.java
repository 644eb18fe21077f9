/*
 * Turns an AddressInput into the repository's updateAddress call. The fields become an
 * AddressForm, which AddressHelperKt converts into the request body, while addressId travels as
 * its own argument. The reply element is dropped, so subscribers see only completion or failure.
 * The work is subscribed on the io scheduler, and results arrive on the Android main thread.
 */
package app.errors2;

import androidx.camera.core.impl.utils.executor.f_2;

import com.ralremex.passenger.common.service.request.address.helper.AddressHelperKt;
import kotlin.jvm.internal.Intrinsics;

import app.auth.OnboardingSource;
import app.auth.PinValidationRepository;
import app.forms.AddressForm;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.rx.errors.CompletableAction;
import app.schedulers.SchedulersProvider;

import io.reactivex.rxjava3.core.Completable;

/**
 * Pushes an edited address to the server through updateAddress. Failures are mapped by
 * AddressErrorFactory.
 */
public final class UpdateAddressUseCase extends CompletableAction {
    public final OnboardingSource repository;
    public final SchedulersProvider schedulers;

    public UpdateAddressUseCase(PinValidationRepository pinValidationRepository, SchedulersProvider result) {
        super(AddressErrorFactory.INSTANCE);
        this.repository = pinValidationRepository;
        this.schedulers = result;
    }

    @Override // app.rx.errors.CompletableAction
    public final Completable createCompletable(Object o) {
        AddressInput addressInput = (AddressInput) o;
        Intrinsics.checkNotNullParameter(addressInput, "input");
        // AddressForm takes its fourteen strings in its own order: houseNumber, buildingName and
        // streetName come before buildingNumber, and the regional fields follow district. This
        // differs from AddressInput, and because every argument is a String a swap still compiles,
        // so check any reordering against AddressForm's signature.
        AddressForm addressForm = new AddressForm(addressInput.addressType, addressInput.purpose, addressInput.houseNumber, addressInput.buildingName, addressInput.streetName, addressInput.buildingNumber, addressInput.subDistrict, addressInput.district, addressInput.province, addressInput.zipCode, addressInput.countryName, addressInput.organizationName, addressInput.addressContent, addressInput.additionalAddress);
        PinValidationRepository pinValidationRepository = (PinValidationRepository) this.repository;
        // addressId is not part of the form and must be non-null, or the check below throws before
        // any request is built.
        String addressId = addressInput.addressId;
        Intrinsics.checkNotNullParameter(addressId, "addressId");
        // ignoreElement discards whatever the server returns.
        Completable completable = androidx.camera.core.c_2.e(f_2.l(pinValidationRepository.session.updateAddress(addressId, AddressHelperKt.toAddressRequest(addressForm))).ignoreElement(), (io.reactivex.rxjava3.functions.Function) new ErrorMapperDispatcher(this, 1));
        return completable.subscribeOn(schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
