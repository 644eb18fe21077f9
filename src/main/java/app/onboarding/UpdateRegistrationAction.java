/*
 * Confirms a registration with an OTP along the same path as the identification update. The OTP
 * becomes an UpdateRegistrationRequest and updateRegistration is called with the registration id.
 * The Retrofit Response is then flat-mapped, mapped, error-wrapped and scheduled for the Android
 * main thread.
 */
package app.onboarding;

import androidx.camera.core.g0;
import androidx.fragment.app.o1_2;

import com.ralremex.passenger.common.service.request.registration.UpdateRegistrationRequest;
import com.ralremex.passenger.common.service.response.registration.UpdateRegistrationResponse;

import app.auth.OnboardingSource;
import app.auth.PinValidationRepository;
import app.data.mapper.ResponseMapper;
import app.rx.errors.SingleAction;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.rx.schedulers.SchedulersProvider;
import io.reactivex.rxjava3.core.Single;

import retrofit2.Response;

/**
 * Submits an OTP for an existing registration. DefaultOtpErrorFactory is passed to the
 * superclass.
 */
public final class UpdateRegistrationAction extends SingleAction {

    public final OnboardingSource gateway;
    public final SchedulersProvider dispatcher;

    public UpdateRegistrationAction(PinValidationRepository gateway, SchedulersProvider dispatcher) {
        super(DefaultOtpErrorFactory.INSTANCE);
        this.gateway = gateway;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Single createSingle(Object value) {
        // The value must be a RegistrationOtpInput; its id addresses the registration, and only
        // the OTP goes into the request object.
        RegistrationOtpInput input = (RegistrationOtpInput) value;
        PinValidationRepository repository = (PinValidationRepository) gateway;
        String registrationId = input.registrationId;
        String otp = input.otp;
        UpdateRegistrationRequest request = UpdateRegistrationRequest.Companion.createFrom$common_productionRelease(otp);
        Single<Response<UpdateRegistrationResponse>> single = repository.session.updateRegistration(registrationId, request);
        // The indices here are 8, 15 and 4, where the identification update uses 9, 14 and 3.
        g0 bodyMapper = new g0(8);
        Single response = androidx.camera.core.impl.utils.executor.f_2.l(((Single) single).flatMap(bodyMapper));
        ResponseMapper mapper = new ResponseMapper(15);
        Single compose = androidx.camera.core.c_2.f(response.map(mapper), new ErrorMapperFunction(this, 4));
        // Callers get the registration result on the main thread, whatever scheduler the
        // dispatcher helper applies to the subscription.
        return o1_2.e(dispatcher, compose).observeOn(AndroidSchedulers.mainThread());
    }
}
