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

import java.util.ArrayList;
import java.util.List;

import app.auth.usecase.AuthenticationOutput;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import world.WorldWrapper;

/**
 * Added (not in the first commit): the R8-merged Function lambda with three captured values and a
 * kind, as its callers build it (new c_2(a, b, c, kind)). Each kind reads the captured values as
 * its caller passes them:
 * 3 (SelectRecipientObserver, map): the view model, the destination id and the selected recipient
 *   type; the user's recipients of that destination and type, as recipient models.
 * 4 (PassportInfoActions, flatMap after the person is created): the MRZ parcel, the ISO code and
 *   the view model; the person is then updated with the passport's details.
 * 6 (ExchangeTokenFunction, flatMap on the profile): the refresh-session use case, the exchange
 *   response and the refresh token; the session's tokens together with the profile.
 * 7 (AppActionTask variant 2, flatMapCompletable on the destination details) and 8
 *   (DocumentFlowFunction, flatMapCompletable on the upload token) need layers not written yet.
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

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 3: {
                SelectRecipientViewModel viewModel = (SelectRecipientViewModel) a;
                String destinationId = (String) b;
                RecipientType selectedRecipientType = (RecipientType) c;
                WorldWrapper world = (WorldWrapper) (Object) viewModel.navigator;
                List<ObbeRexUiModel> recipients = new ArrayList<>();
                for (Object item : (List<?>) obj) {
                    BeneficiaryResponse beneficiary = (BeneficiaryResponse) item;
                    if (!beneficiary.getDestination().getId().equals(destinationId)) {
                        continue;
                    }
                    ObbeRexUiModel recipient = ObbeRexUiModelKt.toObbeRexUiModel(beneficiary, world);
                    if (selectedRecipientType == null || recipient.getRecipientType() == selectedRecipientType) {
                        recipients.add(recipient);
                    }
                }
                return recipients;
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
            case 7:
                // Needs RemoteDataSource.getByDestination's response type (not written yet).
                throw new UnsupportedOperationException("c_2 kind 7: destination details not available");
            default:
                // Kind 8 needs the document upload layer (not written yet).
                throw new UnsupportedOperationException("c_2 kind " + kind + ": bank book upload not available");
        }
    }
}
