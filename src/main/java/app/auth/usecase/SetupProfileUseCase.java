/*
 * Builds the Single that submits an identification id and PIN for profile setup. Each call first
 * clears stored credentials through DeviceHelper, then sends a SetupProfileRequest. It then runs
 * two flatMap steps over the response, maps failures through ErrorMapperFunction and delivers the
 * result on the main thread. GenericAuthenticationErrorMapper is handed to the SingleAction base.
 */
package app.auth.usecase;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import androidx.fragment.app.o1_2;

import com.ralremex.passenger.common.service.request.auth.SetupProfileRequest;
import com.ralremex.passenger.common.service.response.auth.SetupProfileResponse;

import app.auth.OnboardingSource;
import app.auth.PinValidationRepository;
import app.callbacks.MultiTaskHandler;
import app.device.helpers.DeviceHelper;
import app.rx.errors.SingleAction;

import v4.Repository;
import io.reactivex.rxjava3.core.Single;
import retrofit2.Response;
import schedulers.SchedulersProvider;

public final class SetupProfileUseCase extends SingleAction {
    public final Repository config;
    public final SchedulersProvider dispatcher;
    public final OnboardingSource service;

    @Override // app.rx.errors.SingleAction
    public final Single createSingle(Object o) {
        SetupProfileInput input = (SetupProfileInput) o;
        DeviceHelper deviceHelper = (DeviceHelper) this.config;
        // Credentials are cleared while the Single is being built, not on subscription. They are
        // therefore gone even if the Single is never subscribed or the request fails.
        deviceHelper.clearCredentials();
        PinValidationRepository pinValidationRepository = (PinValidationRepository) this.service;
        String identificationId = input.identificationId;
        String pin = input.pin;
        // SetupProfileRequest takes the PIN first and the identification id second, the reverse of
        // SetupProfileInput.
        SetupProfileRequest request = new SetupProfileRequest(pin, identificationId);
        Single<Response<SetupProfileResponse>> single = pinValidationRepository.session.submitProfileSetup(request);
        // The first step gets the repository and the request that was sent.
        io.reactivex.rxjava3.core.Single singleSetup = single.flatMap(new MultiTaskHandler(pinValidationRepository, 4, request));
        // The second step gets this use case and the original input. onErrorResumeNext sits after
        // both flatMaps, so it also receives failures from the request and from either step.
        io.reactivex.rxjava3.core.Single setupProfileSingle = (singleSetup.flatMap(new MultiTaskHandler(this, 19, input))).onErrorResumeNext(new ErrorMapperFunction(this, 2));
        return o1_2.e(dispatcher, setupProfileSingle).observeOn(AndroidSchedulers.mainThread());
    }

    public SetupProfileUseCase(PinValidationRepository service, SchedulersProvider dispatcher) {
        super(GenericAuthenticationErrorMapper.INSTANCE);
        DeviceHelper deviceHelper = DeviceHelper.instanceFile;
        this.service = service;
        // config is the shared DeviceHelper.instanceFile, which the DeviceHelper cast in
        // createSingle relies on.
        this.config = deviceHelper;
        this.dispatcher = dispatcher;
    }
}
