/*
 * Creates the PIN credential for a registration. The PIN and its confirmation are compared first,
 * and only when they match is a create-credential request sent through the repository session with
 * the registration id and authorization token. The resulting Completable runs on the background
 * scheduler and signals on the Android main thread. A mismatch fails at once with MismatchPinError
 * and sends nothing.
 */
package app.onboarding;

import com.ralremex.passenger.common.service.request.credential.CreateCredentialRequest;
import com.ralremex.passenger.data.error.pin.PinError;
import kotlin.jvm.internal.Intrinsics;

import app.auth.OnboardingSource;
import app.auth.PinValidationRepository;
import app.rx.errors.CompletableAction;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.rx.schedulers.SchedulersProvider;
import io.reactivex.rxjava3.core.Completable;

public final class CreateCredentialAction extends CompletableAction {

    public final OnboardingSource gateway;
    public final SchedulersProvider dispatcher;

    public CreateCredentialAction(PinValidationRepository gateway, SchedulersProvider dispatcher) {
        // Errors from this action are handled through DefaultRegistrationErrorWrapper, which is
        // passed to the base class.
        super(DefaultRegistrationErrorWrapper.INSTANCE);
        this.gateway = gateway;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Completable createCompletable(Object value) {
        CredentialInput input = (CredentialInput) value;
        String pin = input.pin;
        String pinConfirmation = input.pinConfirmation;
        Completable completable;
        // areEqual is null-safe, so two null PINs count as matching.
        if (Intrinsics.areEqual(pin, pinConfirmation)) {
            PinValidationRepository repository = (PinValidationRepository) gateway;
            String authorizationToken = input.authorizationToken;
            String registrationId = input.registrationId;
            CreateCredentialRequest request = CreateCredentialRequest.Companion.fromPin$common_productionRelease(pin, pinConfirmation);
            // The response value is dropped with ignoreElement, so callers only see completion or
            // an error.
            Completable compose = androidx.camera.core.c_2.e(androidx.camera.core.impl.utils.executor.f_2.l(repository.session.createCredential(registrationId,
                    authorizationToken, request)).ignoreElement(), new ErrorMapperFunction(this, 2));
            completable = compose.subscribeOn(dispatcher.background()).observeOn(AndroidSchedulers.mainThread());
        } else {
            completable = Completable.error(new PinError.MismatchPinError());
        }
        return completable;
    }
}
