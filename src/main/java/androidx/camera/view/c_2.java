package androidx.camera.view;

import com.ralremex.passenger.common.service.response.auth.ExchangeTokenResponse;
import com.ralremex.passenger.common.service.response.beneficiary.BeneficiaryResponse;
import com.ralremex.passenger.common.service.response.profile.ProfileResponse;
import com.ralremex.passenger.data.model.parcelable.PassportMrzParcel;
import com.ralremex.passenger.data.model.parcelable.PassportMrzParcelKt;
import com.ralremex.passenger.data.model.parcelable.RecipientType;
import com.ralremex.passenger.data.model.uimodel.ObbeRexUiModel;
import com.ralremex.passenger.data.model.uimodel.ObbeRexUiModelKt;
import com.ralremex.passenger.ui.main.recipient.select.SelectRecipientViewModel;
import com.ralremex.passenger.ui.signup.ekyc.nfc.passportinformation.ScanPassportProfileInformationViewModel;

import com.ralremex.passenger.common.service.response.destination.DestinationRequirementResponse;
import com.ralremex.passenger.data.model.parcelable.PayoutFormData;
import com.ralremex.passenger.data.model.uimodel.shared.PayoutMethod;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.camera.camera2.internal.z_2;
import app.auth.ConfigPair;
import app.data.remote.RemoteDataSource;
import app.device.helpers.DeviceHelper;
import app.document.input.DocumentFlowFunction;
import app.error.mapper.AppActionTask;
import app.payout3.EvlaLin;
import io.reactivex.rxjava3.core.Completable;
import kotlin.jvm.internal.k_2;

import app.auth.usecase.AuthenticationOutput;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import world.WorldWrapper;

/**
 * The R8-merged Function lambda with three captured values and a
 * kind, as its callers build it (new c_2(a, b, c, kind)). Each kind reads the captured values as
 * its caller passes them:
 * 3 (SelectRecipientObserver, map): the view model, the destination id and the selected recipient
 *   type; the user's recipients of that destination and type, as recipient models.
 * 4 (PassportInfoActions, flatMap after the person is created): the MRZ parcel, the ISO code and
 *   the view model; the person is then updated with the passport's details.
 * 6 (ExchangeTokenFunction, flatMap on the profile): the refresh-session use case, the exchange
 *   response and the refresh token; the session's tokens together with the profile.
 * 7 (AppActionTask variant 2, flatMapCompletable on the destination details): the payout method,
 *   the task and the input; the recipient's payout values checked against the destination's
 *   validatable requirements.
 * 8 (DocumentFlowFunction, flatMapCompletable on the upload token): the request use case, the
 *   bank-account input and the created account; the bank book photo uploaded as its document.
 */
public final class c_2 implements Function {
    public final Object a;
    public final Object b;
    public final Object c;
    public final int kind;

    public c_2(Object a, Object b, Object c, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.kind = kind;
    }

    /** The payout method's value under a requirement mapping ("bank.account", "wallet.identifier", ...). */
    private static String payoutValue(PayoutMethod payoutMethod, String mapping) {
        switch (mapping) {
            case "bank.code":
                return payoutMethod.getBank() == null ? null : payoutMethod.getBank().getCode();
            case "bank.name":
                return payoutMethod.getBank() == null ? null : payoutMethod.getBank().getName();
            case "bank.account":
                return payoutMethod.getBank() == null ? null : payoutMethod.getBank().getAccount();
            case "wallet.identifier":
                return payoutMethod.getWallet() == null ? null : payoutMethod.getWallet().getIdentifier();
            case "wallet.provider":
                return payoutMethod.getWallet() == null ? null : payoutMethod.getWallet().getProvider();
            case "cash.contact_number":
                return payoutMethod.getCash() == null ? null : payoutMethod.getCash().getContactNumber();
            case "cash.location":
                return payoutMethod.getCash() == null ? null : payoutMethod.getCash().getLocation();
            case "card.last_digits":
                return payoutMethod.getCard() == null ? null : payoutMethod.getCard().getLastDigits();
            case "delivery.location":
                return payoutMethod.getDelivery() == null ? null : payoutMethod.getDelivery().getLocation();
            default:
                return payoutMethod.getContactNumber() != null && mapping.endsWith("contact_number") ? payoutMethod.getContactNumber() : null;
        }
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 3: {
                SelectRecipientViewModel viewModel = (SelectRecipientViewModel) a;
                String destinationId = (String) b;
                RecipientType selectedRecipientType = (RecipientType) c;
                WorldWrapper world = (WorldWrapper) (Object) viewModel.navigator;
                List<BeneficiaryResponse> recipients = new ArrayList<>();
                for (Object item : (List<?>) obj) {
                    BeneficiaryResponse beneficiary = (BeneficiaryResponse) item;
                    if (!beneficiary.getDestination().getId().equals(destinationId)) {
                        continue;
                    }
                    ObbeRexUiModel recipient = ObbeRexUiModelKt.toObbeRexUiModel(beneficiary, world);
                    if (selectedRecipientType == null || recipient.getRecipientType() == selectedRecipientType) {
                        recipients.add(beneficiary);
                    }
                }
                // The list's rows (SimpleRecipientAdapter) are the recipient list's row models.
                return mapping.RecipientMapper.toUiModels(recipients, world);
            }
            case 4: {
                PassportMrzParcel parcel = (PassportMrzParcel) a;
                String alpha2Code = (String) b;
                ScanPassportProfileInformationViewModel viewModel = (ScanPassportProfileInformationViewModel) c;
                return viewModel.passportRepository.execute(PassportMrzParcelKt.toUpdatePersonSingleUseCaseInput(parcel, alpha2Code));
            }
            case 6: {
                ExchangeTokenResponse exchange = (ExchangeTokenResponse) b;
                String refreshToken = (String) c;
                String token = exchange.getAuthorizationToken();
                String expiresAt = exchange.getExpiresAt();
                long expiry = expiresAt.isEmpty() ? 0L : java.time.Instant.parse(expiresAt).toEpochMilli();
                return Single.just(new AuthenticationOutput(token, token, expiry, refreshToken, (ProfileResponse) obj));
            }
            case 7: {
                // Each validatable requirement of the destination is checked against the value the
                // recipient's payout method holds under its mapping (fin validation, as the
                // recipient forms do); an invalid one fails with InvalidBelmeVoException.
                PayoutMethod payoutMethod = (PayoutMethod) a;
                ConfigPair pair = ((RemoteDataSource) ((AppActionTask) b).dependency).repository;
                EvlaLin input = (EvlaLin) c;
                PayoutFormData formData = k_2.n((DestinationRequirementResponse) obj);
                List<Completable> checks = new ArrayList<>();
                for (PayoutFormData.FormDescriptor descriptor : formData.getFormDescriptors()) {
                    String value = payoutValue(payoutMethod, descriptor.getMapping());
                    if (!descriptor.getValidatable() || value == null || value.isEmpty()) {
                        continue;
                    }
                    Single validation = androidx.camera.core.impl.utils.executor.f_2.l(
                            pair.primary.getBelmeVo(DeviceHelper.authToken, descriptor.getName(), value, new HashMap<>()))
                            .flatMap(new z_2(null, 12));
                    checks.add(validation.flatMapCompletable(new DocumentFlowFunction(input, 1, descriptor)));
                }
                return Completable.concat(checks);
            }
            default: {
                // Kind 8: the bank book photo of the new wallet account (the form's image) is
                // uploaded with the upload token as that account's bank_book document, an assembly
                // as the other document uploads are (app.callbacks.MultiTaskHandler).
                bankaccount.BankAccountInput input = (bankaccount.BankAccountInput) b;
                com.ralremex.passenger.common.service.response.beneficiary.BeneficiaryResponse account =
                        (com.ralremex.passenger.common.service.response.beneficiary.BeneficiaryResponse) c;
                String token = ((com.ralremex.passenger.common.service.response.uploadtoken.UploadTokenResponse) obj).getToken();
                org.json.JSONObject params = app.upload.DocumentUploader.instance.buildAssemblyParams(
                        com.ralremex.passenger.common.service.request.document.model.TransloaditDocumentType.BANK_BOOK.getValue(),
                        account.getId(), token);
                return new reactive.ArchiveTask(new app.upload.UploadCompletionTask(
                        app.upload.DocumentUploader.instance.createAssembly(input.bankAccountInputForm.bankBookImagePath, params), 2), 2);
            }
        }
    }
}
