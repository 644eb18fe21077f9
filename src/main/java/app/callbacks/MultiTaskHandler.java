package app.callbacks;

import androidx.lifecycle.Observer;

import app.archive.data.ArchiveTransactionFetcher;
import app.device.helpers.DeviceHelper;
import app.transaction.GetTransactionsInput;

import com.ralremex.passenger.common.data.error.storage.StorageError;
import com.ralremex.passenger.common.service.response.auth.SetupProfileResponseKt;
import com.ralremex.passenger.common.service.response.profile.ProfileResponse;
import com.ralremex.passenger.ui.signup.ekyc.instruction.scanpassport.ScanPassportInstructionFragment;
import com.ralremex.passenger.ui.transaction.history.TransactionHistoryViewModel;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Added (missing from the first commit): the app's merged callback class. The callers build it as
 * (owner, kind, input) and use it as an Rx flatMap / flatMapCompletable function or, for kind 13,
 * as a LiveData observer. Each kind does what its one caller hands it and expects back.
 * Kinds whose work is not in the code yet (18: the PIN validation endpoint; the document uploads
 * 23 to 29: the upload layer) fail with UnsupportedOperationException naming the kind.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class MultiTaskHandler implements Function, Observer {
    public final Object owner;
    public final int kind;
    public final Object input;

    public MultiTaskHandler(Object owner, int kind, Object input) {
        this.owner = owner;
        this.kind = kind;
        this.input = input;
    }

    @Override
    public Object apply(Object t) {
        switch (kind) {
            case 4: {
                // SetupProfileUseCase: the profile-setup HTTP response; a failed response becomes
                // an HttpException, carried by ApiHttpException with its cause (a PIN that matches no
                // credential, 422: CredentialNotFoundException; an unknown or unverified session,
                // 401 or 404: SessionNotFoundException), as the use case's error mapper tells them
                // apart; a successful one becomes its body (defaults for missing fields).
                Response response = (Response) t;
                if (!response.isSuccessful()) {
                    if (response.code() == 422) {
                        return Single.error(new com.ralremex.passenger.common.service.exception.ApiHttpException(
                                new com.ralremex.passenger.common.service.exception.CredentialNotFoundException(response), response));
                    }
                    if (response.code() == 401 || response.code() == 404) {
                        return Single.error(new com.ralremex.passenger.common.service.exception.ApiHttpException(
                                new com.ralremex.passenger.common.service.exception.SessionNotFoundException(response), response));
                    }
                    return Single.error(new HttpException(response));
                }
                return Single.just(SetupProfileResponseKt.toSetupProfileResponse(response));
            }
            case 6: {
                // ArchiveTransactionFetcher: saves the archived transaction file under the name
                // in input; no uri means the save failed.
                ArchiveTransactionFetcher fetcher = (ArchiveTransactionFetcher) owner;
                Object uri = fetcher.converter.saveFile(((ResponseBody) t).byteStream(), (String) input);
                return uri != null ? Single.just(uri) : Single.error(StorageError.SaveFileStorageError.instance);
            }
            case 10: {
                // PinViewModel.createPinFlow (saveAuthTokens): the new session's tokens are saved in
                // the secured storage the view model's preferences read, as RequestUseCase type 1
                // saves them.
                com.ralremex.passenger.ui.common.pin.PinViewModel viewModel = (com.ralremex.passenger.ui.common.pin.PinViewModel) owner;
                return new app.data.repository.RequestUseCase(viewModel.preferences.securedStorage, viewModel.preferences.scheduler).execute(input);
            }
            case 11: {
                // PinChainFunction: once the agreements are loaded, the ones the signed-in user
                // still has to accept become the view model's pending items (required, not deleted,
                // and not held by an allowed, unexpired consent of the profile: the rule of
                // ProfileResponse.hasAcceptedConsents; PinActionListener sends the user to accept
                // them when any are left), and the profile goes on.
                ProfileResponse profile = (ProfileResponse) owner;
                java.util.List<com.ralremex.passenger.common.service.response.consent.ConsentResponse> pending = new java.util.ArrayList<>();
                for (Object item : (java.util.List) t) {
                    com.ralremex.passenger.common.service.response.consent.ConsentResponse agreement =
                            (com.ralremex.passenger.common.service.response.consent.ConsentResponse) item;
                    if (!agreement.getAgreement().isRequired() || "deleted".equals(agreement.getAgreement().getCurrentState())) {
                        continue;
                    }
                    boolean accepted = false;
                    for (com.ralremex.passenger.common.service.response.consent.ConsentResponse consent : profile.getConsents()) {
                        if (consent.getAgreement().getIdentifier().equals(agreement.getAgreement().getIdentifier())
                                && consent.isCurrentStateAllowed() && !consent.isCurrentStateExpire()) {
                            accepted = true;
                        }
                    }
                    if (!accepted) {
                        pending.add(agreement);
                    }
                }
                ((com.ralremex.passenger.ui.common.pin.PinViewModel) input).pendingItems = pending;
                return Single.just(profile);
            }
            case 16: {
                // PaginationScrollListener: the next page for the current status, from the cursor
                // in owner.
                TransactionHistoryViewModel viewModel = (TransactionHistoryViewModel) input;
                return viewModel.statusRepository.execute(new GetTransactionsInput((String) t, (String) owner));
            }
            case 19: {
                // SetupProfileUseCase: the profile is set up and a session of the auth host issued
                // (the ticket-booth token); with it, the identification id and the PIN, the engine's
                // session is opened (PinValidationRepository.validatePin, POST /auth/sessions: the
                // grand-central token); the profile is loaded with the auth host's token, as the
                // session refresh does (ExchangeTokenFunction), and all go on as the authentication
                // output ProfileMapper kind 3 reads.
                app.auth.usecase.SetupProfileUseCase useCase = (app.auth.usecase.SetupProfileUseCase) owner;
                app.auth.usecase.SetupProfileInput setupInput = (app.auth.usecase.SetupProfileInput) input;
                app.auth.PinValidationRepository repository = (app.auth.PinValidationRepository) useCase.service;
                com.ralremex.passenger.common.service.response.auth.SetupProfileResponse response = (com.ralremex.passenger.common.service.response.auth.SetupProfileResponse) t;
                String token = response.getAuthorizationToken();
                String expiresAt = response.getExpiresAt();
                long expiry = expiresAt.isEmpty() ? 0L : java.time.Instant.parse(expiresAt).toEpochMilli();
                String refreshToken = response.getRefreshToken();
                Single engineSession = repository.validatePin(setupInput.identificationId, token, setupInput.pin);
                return engineSession.flatMap(session -> androidx.camera.core.impl.utils.executor.f_2.l(repository.session.getProfile(token))
                        .map(loaded -> new app.auth.usecase.AuthenticationOutput(token,
                                ((com.ralremex.passenger.common.service.response.pin.GrandCentralAuthenticationResponse) session).getGrandCentralToken(),
                                expiry, refreshToken, (ProfileResponse) loaded)));
            }
            case 22: {
                // RequestUseCase: the device was created under this uuid; it becomes the device id.
                String uuid = (String) input;
                return Completable.fromAction(() -> DeviceHelper.deviceId = uuid);
            }
            default:
                throw new UnsupportedOperationException("MultiTaskHandler kind " + kind);
        }
    }

    @Override
    public void onChanged(Object value) {
        // Kind 13 (ScanPassportInstructionFragment): the camera capture result path.
        ScanPassportInstructionFragment fragment = (ScanPassportInstructionFragment) owner;
        String path = (String) value;
        if (path != null && path.length() > 0) {
            fragment.setCameraResultUri(path);
        }
    }
}
