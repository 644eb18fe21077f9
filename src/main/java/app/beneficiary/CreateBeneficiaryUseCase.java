/*
 * Builds and sends a create-beneficiary request as an RxJava Completable. createCompletable turns
 * a CreateBeneficiaryInput into a BeneficiaryForm, converts that with toCreateBeneficiaryRequest,
 * and passes it to the repository store's createBeneficiary. It then observes the result on the
 * Android main thread, drops the emitted value, and attaches a BeneficiaryChangeHandler built with
 * variant 0. The constructor registers CreateBeneficiaryTag.INSTANCE with CompletableAction.
 */
package app.beneficiary;

import androidx.fragment.app.o1_2;

import com.ralremex.passenger.common.service.request.beneficiary.helper.BeneficiaryHelperKt;
import com.ralremex.passenger.data.model.data.Recipient;
import kotlin.jvm.internal.Intrinsics;

import app.auth.OnboardingSource;
import app.auth.PinValidationRepository;
import app.forms.BeneficiaryForm;
import app.forms.ContactAddress;
import app.forms.PayoutDetail;
import app.rx.SchedulersProvider;
import app.rx.errors.CompletableAction;
import app.ui3.UiUtils;

import io.reactivex.rxjava3.core.Completable;

/**
 * Creates a beneficiary (recipient) on the backend.
 */
public final class CreateBeneficiaryUseCase extends CompletableAction {

    /**
     * Declared as OnboardingSource, but createCompletable casts it back to PinValidationRepository
     * to reach its store. The constructor only accepts PinValidationRepository, so that cast
     * holds.
     */
    public final OnboardingSource repository;

    public final SchedulersProvider scheduler;

    public CreateBeneficiaryUseCase(PinValidationRepository repository, SchedulersProvider scheduler) {
        super(CreateBeneficiaryTag.INSTANCE);
        this.repository = repository;
        this.scheduler = scheduler;
    }

    @Override
    public final Completable createCompletable(Object o) {
        // An argument of any other type fails here with a ClassCastException. A null passes the
        // cast and is then rejected by the check below.
        CreateBeneficiaryInput input = (CreateBeneficiaryInput) o;
        Intrinsics.checkNotNullParameter(input, "input");
        Recipient recipient = input.recipient;
        // The address parts are reordered for ContactAddress: type, country name, province, zip
        // code, house number, road, sub-district, district. The last BeneficiaryForm argument is
        // passed as null.
        BeneficiaryForm beneficiaryForm = new BeneficiaryForm(input.destinationId, UiUtils.getRecipientNickname(recipient), UiUtils.toRecipientDetails(recipient), input.relation, input.countryOfOrigin, new ContactAddress(input.addressType, input.countryName, input.province, input.zipCode, input.houseNumber, input.roadOrStreet, input.subDistrict, input.district), new PayoutDetail(input.payoutFormDetails), null);
        // ignoreElement turns the single result into a Completable that completes on success and
        // forwards any error. The handler is attached after that conversion, whereas the delete
        // use case attaches its handler before it.
        return androidx.camera.core.c_2.e(o1_2.e(this.scheduler, androidx.camera.core.impl.utils.executor.f_2.l(((PinValidationRepository) this.repository).store.createBeneficiary(BeneficiaryHelperKt.toCreateBeneficiaryRequest(beneficiaryForm)))).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).ignoreElement(), new BeneficiaryChangeHandler(this, 0));
    }

}
