package app.callbacks;

import androidx.lifecycle.Observer;

import app.archive.data.ArchiveTransactionFetcher;
import app.transaction.GetTransactionsInput;

import com.ralremex.passenger.common.data.error.storage.StorageError;
import com.ralremex.passenger.common.service.response.auth.SetupProfileResponseKt;
import com.ralremex.passenger.common.service.response.profile.ProfileResponse;
import com.ralremex.passenger.ui.signup.ekyc.instruction.scanpassport.ScanPassportInstructionFragment;
import com.ralremex.passenger.ui.transaction.history.TransactionHistoryViewModel;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

import com.ralremex.passenger.common.service.request.document.helper.DocumentHelperKt;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * The app's merged callback class. The callers build it as
 * (owner, kind, input) and use it as an Rx flatMap / flatMapCompletable function or, for kind 13,
 * as a LiveData observer. Each kind does what its one caller hands it and expects back.
 * Any other kind fails with UnsupportedOperationException naming the kind.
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
                // the secured storage the view model's preferences read (attemptTracker,
                // RequestUseCase type 1); then the device: its stored fingerprint (parcelStore,
                // k_2 kind 13) registers it or makes the signed-in user a member of it
                // (PinChainFunction's fingerprint branch), and its metadata is sent (networkMonitor).
                com.ralremex.passenger.ui.common.pin.PinViewModel viewModel = (com.ralremex.passenger.ui.common.pin.PinViewModel) owner;
                return viewModel.attemptTracker.execute(input)
                        .andThen(viewModel.parcelStore.execute(kotlin.Unit.INSTANCE).flatMapCompletable(new app.pin.callbacks.PinChainFunction(viewModel, 4)))
                        .andThen(viewModel.networkMonitor.execute(kotlin.Unit.INSTANCE));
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
            case 18: {
                // BelmeVoUseCase kind 2: saves the archived transaction's document under its id, as
                // kind 6 does; no uri means the save failed.
                Object uri = ((app.device.EnvironmentHelper) ((belmevo.BelmeVoUseCase) owner).service).saveFile(((ResponseBody) t).byteStream(), (String) input);
                return uri != null ? Single.just(uri) : Single.error(StorageError.SaveFileStorageError.instance);
            }
            case 22: {
                // RequestUseCase type 0: the device was created under this uuid; the fingerprint the
                // backend gave it and the uuid are stored in the device storage, where the
                // fingerprint header (FingerprintInterceptor) and the metadata (k_2 kind 9) read them.
                app.preferences.AppPreferenceKeys settings = (app.preferences.AppPreferenceKeys) ((app.data.repository.RequestUseCase) owner).storage;
                String fingerprint = ((com.ralremex.passenger.common.service.response.device.DeviceResponse) t).getFingerprint();
                String uuid = (String) input;
                return Completable.fromAction(() -> {
                    storage.DataStoreWrites.writeBlocking(settings.dataStore, settings.getDeviceUuidKey(), uuid);
                    storage.DataStoreWrites.writeBlocking(settings.dataStore, settings.getDeviceFingerprintKey(), fingerprint);
                });
            }
            case 23: case 24: case 25: case 26: case 27: case 28: case 29:
                return upload(t);
            default:
                throw new UnsupportedOperationException("MultiTaskHandler kind " + kind);
        }
    }

    /**
     * DocumentSubmitUseCase kinds 23 to 29: t is the (upload token, profile id) pair; the input
     * becomes the upload form of its kind, which the app's document helper turns into the
     * assembly's params, and the file is uploaded with them (as the selfie's DocumentFlowFunction
     * kind 0 does). A list (26, the proof of funds) uploads each document in turn.
     */
    private Completable upload(Object t) {
        kotlin.Pair pair = (kotlin.Pair) t;
        String token = (String) pair.getFirst();
        String profileId = String.valueOf(((Number) pair.getSecond()).intValue());
        app.upload.DocumentUploader uploader = app.upload.DocumentUploader.instance;
        // The assembly service's template and notify address are not in the app's code.
        String templateId = "";
        String notifyUrl = "";
        switch (kind) {
            case 23: {
                app.document.input.CiCertificateInput in = (app.document.input.CiCertificateInput) input;
                return assembly(in.fileAbsolutePath, null, DocumentHelperKt.toUploadDocumentRequest(new app.forms.CICertificateUploadForm(
                        in.fileAbsolutePath, profileId, token, in.ciCertificateNumber,
                        com.ralremex.passenger.common.service.request.document.model.TransloaditDocumentType.CI_CERTIFICATE.getValue(),
                        in.countryOfIssueIsoCode, in.countryOfIssueName, date(in.dateOfExpiry), date(in.dateOfIssue)), templateId, notifyUrl));
            }
            case 24: {
                app.document.input.DocumentDetailsInput in = (app.document.input.DocumentDetailsInput) input;
                return assembly(in.fileAbsolutePath, in.inputStream, DocumentHelperKt.toUploadDocumentRequest(new app.forms.DocumentUploadWithMetadataForm(
                        in.fileAbsolutePath, in.inputStream, in.documentType.getValue(), token, profileId, in.documentNumber,
                        in.firstName, in.lastName, in.dateOfBirth, date(in.issuedAt), date(in.dateOfExpiry),
                        in.countryIsoCode, in.countryName, in.countryIssueName), templateId, notifyUrl));
            }
            case 25: {
                app.document.input.DocumentStreamInput in = (app.document.input.DocumentStreamInput) input;
                return assembly(in.fileAbsolutePath, in.inputStream, uploader.buildAssemblyParams(in.documentType.getValue(), profileId, token));
            }
            case 26: {
                java.util.List<Completable> uploads = new java.util.ArrayList<>();
                for (Object item : (java.util.List) input) {
                    app.document.input.StringDocumentStreamInput in = (app.document.input.StringDocumentStreamInput) item;
                    uploads.add(assembly(in.fileAbsolutePath, in.inputStream, uploader.buildAssemblyParams(in.documentType, profileId, token)));
                }
                return Completable.concat(uploads);
            }
            case 27: {
                app.document.input.EKycPassportInput in = (app.document.input.EKycPassportInput) input;
                return assembly(in.fileAbsolutePath, null, DocumentHelperKt.toUploadDocumentRequest(new app.forms.EKycPassportUploadForm(
                        in.fileAbsolutePath, profileId, token, in.firstName, in.lastName, in.countryOfIssueIsoCode, in.countryOfIssueName,
                        in.nationalityIsoCode, in.nationalityName, in.passportNumber, in.personalNumber, date(in.dateOfExpiry),
                        date(in.dateOfIssue), in.address, in.issuerAuthority), templateId, notifyUrl));
            }
            case 28: {
                app.document.input.ThaiDocumentInput in = (app.document.input.ThaiDocumentInput) input;
                return assembly(in.fileAbsolutePath, null, DocumentHelperKt.toUploadDocumentRequest(new app.forms.EKycThaiIdCardUploadForm(
                        in.fileAbsolutePath, profileId, token, in.documentType.getValue(), in.thaiFirstName, in.thaiLastName,
                        date(in.dateOfExpiry), in.documentNumber), templateId, notifyUrl));
            }
            default: {
                app.document.input.PassportInput in = (app.document.input.PassportInput) input;
                return assembly(in.fileAbsolutePath, null, DocumentHelperKt.toUploadDocumentRequest(new app.forms.NormalDocumentUploadForm(
                        in.fileAbsolutePath, profileId, token,
                        com.ralremex.passenger.common.service.request.document.model.TransloaditDocumentType.PASSPORT.getValue(),
                        in.firstName, in.lastName, in.countryOfIssueIsoCode, in.countryOfIssueName, in.nationalityIsoCode,
                        in.nationalityName, in.passportNumber, date(in.dateOfExpiry), date(in.dateOfIssue), in.thaiFirstName,
                        in.thaiLastName, in.thaiIdNumber, in.laserNumber), templateId, notifyUrl));
            }
        }
    }

    /** The upload of the file (or the stream, when there is one) with these assembly params. */
    private static Completable assembly(String filePath, java.io.InputStream stream, Object params) {
        org.json.JSONObject json;
        if (params instanceof org.json.JSONObject) {
            json = (org.json.JSONObject) params;
        } else {
            try {
                json = new org.json.JSONObject(org.bouncycastle.asn1.cms.a_2.c(null, null, null,
                        com.ralremex.passenger.common.service.request.document.UploadDocumentRequest.class).toJson(params));
            } catch (org.json.JSONException e) {
                return Completable.error(e);
            }
        }
        return new reactive.ArchiveTask(new app.upload.UploadCompletionTask(
                app.upload.DocumentUploader.instance.createAssembly(filePath, stream, json), 2), 2);
    }

    private static String date(java.util.Date date) {
        return date == null ? null : util.DateFormattingKt.formatDate(date);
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
