/*
 * Builds a beneficiary update request from an UpdateRecipientInput and returns a Single that sends
 * it through the PinValidationRepository's store. The recipient supplies the nickname and details.
 * The address is attached only when all five of its required fields are non-empty, and payout
 * details only when the payout map has entries. The request Single is combined with the schedulers
 * provider, observed on the Android main thread, and handed to BeneficiaryResultHandler with this
 * use case.
 */
package app.beneficiary;

import androidx.fragment.app.o1_2;

import app.auth.OnboardingSource;
import app.auth.PinValidationRepository;
import app.forms.BeneficiaryForm;
import app.forms.ContactAddress;
import app.forms.PayoutDetail;
import app.rx.errors.SingleAction;
import app.schedulers.SchedulersProvider;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.ui3.UiUtils;
import app.util2.CollectionUtils;
import app.util2.BeneficiaryDetail;

import com.ralremex.passenger.common.service.request.beneficiary.helper.BeneficiaryHelperKt;
import com.ralremex.passenger.data.model.data.Recipient;

import io.reactivex.rxjava3.core.Single;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class UpdateBeneficiaryUseCase extends SingleAction {
    public final OnboardingSource service;
    public final SchedulersProvider scheduler;

    /**
     * The repository is stored under the OnboardingSource type, but createSingle casts it back to
     * PinValidationRepository, so the field must keep holding that type.
     */
    public UpdateBeneficiaryUseCase(PinValidationRepository pinValidationRepository, SchedulersProvider schedulersProvider) {
        super(DocumentTypeCodes.INSTANCE);
        this.service = pinValidationRepository;
        this.scheduler = schedulersProvider;
    }

    @Override
    public final Single createSingle(Object obj) {
        // Any other input type fails this cast with ClassCastException, and a null input fails the
        // not-null check on the next line.
        UpdateRecipientInput updateRecipientInput = (UpdateRecipientInput) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(updateRecipientInput, "input");
        Recipient recipient = updateRecipientInput.recipient;
        // With no recipient, both nickname and details stay null and go into the form as null.
        String recipientNickname = recipient != null ? UiUtils.getRecipientNickname(recipient) : null;
        BeneficiaryDetail recipientDetails = recipient != null ? UiUtils.toRecipientDetails(recipient) : null;
        Boolean isFavorite = updateRecipientInput.isFavorite;
        String relation = updateRecipientInput.relation;
        String countryOfOrigin = updateRecipientInput.countryOfOrigin;
        // These five fields are the required ones: zipCode, subDistrict and district are copied
        // into the address below but never checked here.
        Iterable addressFields = (Iterable) CollectionUtils.asList(new String[]{updateRecipientInput.addressType, updateRecipientInput.countryName, updateRecipientInput.province, updateRecipientInput.houseNumber, updateRecipientInput.roadOrStreet});
        // The address is only sent when all of its required fields are filled in.
        boolean hasMissingField = false;
        if (!(addressFields instanceof Collection) || !((Collection) addressFields).isEmpty()) {
            Iterator iterator = addressFields.iterator();
            while (iterator.hasNext()) {
                String field = (String) iterator.next();
                // Null and "" count alike; for example, province "" sets the flag and stops the
                // scan, so the whole address is dropped even if the other four are filled.
                if (field == null || field.length() == 0) {
                    hasMissingField = true;
                    break;
                }
            }
        }
        ContactAddress contactAddress = hasMissingField ? null : new ContactAddress(updateRecipientInput.addressType, updateRecipientInput.countryName, updateRecipientInput.province, updateRecipientInput.zipCode, updateRecipientInput.houseNumber, updateRecipientInput.roadOrStreet, updateRecipientInput.subDistrict, updateRecipientInput.district);
        Map map = updateRecipientInput.payoutFormDetails;
        // A null or empty map such as {} gives no payout detail, so only a map with at least one
        // entry is sent.
        PayoutDetail payoutDetail = map == null || map.isEmpty() ? null : new PayoutDetail(map);
        BeneficiaryForm beneficiaryForm = new BeneficiaryForm(null, recipientNickname, recipientDetails, relation, countryOfOrigin, contactAddress, payoutDetail, isFavorite);
        OnboardingSource onboardingSource = this.service;
        ((PinValidationRepository) onboardingSource).getClass();
        String recipientId = updateRecipientInput.recipientId;
        // The id is checked only after the form is built, so a null id throws before any request
        // is made.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recipientId, "beneficiaryId");
        // The form and the id are turned into the store's request by toUpdateBeneficiaryRequest,
        // and the store's updateBeneficiary Single is wrapped by f_2.l.
        Single request = androidx.camera.core.impl.utils.executor.f_2.l(((PinValidationRepository) onboardingSource).store.updateBeneficiary(BeneficiaryHelperKt.toUpdateBeneficiaryRequest(beneficiaryForm, recipientId)));
        // The request is paired with this.scheduler, then AndroidSchedulers.mainThread() is applied
        // before the result handler.
        return androidx.camera.core.c_2.f(o1_2.e(this.scheduler, request).observeOn(AndroidSchedulers.mainThread()), new BeneficiaryResultHandler(this, 2));
    }
}
