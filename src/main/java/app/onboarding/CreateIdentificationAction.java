/*
 * Starts an identification for a mobile number. The number becomes a CreateIdentificationRequest,
 * and the session call's result is mapped and error-wrapped. The result is then scheduled through
 * the dispatcher and delivered on the Android main thread. requestOtp exposes this same pipeline
 * to callers under a typed signature.
 */
package app.onboarding;

import androidx.fragment.app.o1_2;

import com.ralremex.passenger.common.service.request.identification.CreateIdentificationRequest;

import app.auth.OnboardingSource;
import app.auth.PinValidationRepository;
import app.data.mapper.ResponseMapper;
import app.rx.errors.SingleAction;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.rx.schedulers.SchedulersProvider;
import io.reactivex.rxjava3.core.Single;

public final class CreateIdentificationAction extends SingleAction {
    public final OnboardingSource gateway;
    public final SchedulersProvider dispatcher;

    public CreateIdentificationAction(PinValidationRepository gateway, SchedulersProvider dispatcher) {
        // DefaultIdentificationErrorFactory is given to the base class as this action's error
        // source.
        super(DefaultIdentificationErrorFactory.INSTANCE);
        this.gateway = gateway;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Single createSingle(Object input) {
        // Input must be the mobile number as a String; any other type fails the cast.
        String mobileNumber = (String) input;
        PinValidationRepository repository = (PinValidationRepository) gateway;
        CreateIdentificationRequest request = CreateIdentificationRequest.Companion.fromMobileNumber$common_productionRelease(mobileNumber);
        Single response = androidx.camera.core.impl.utils.executor.f_2.l(repository.session.createIdentification(request));
        ResponseMapper mapper = new ResponseMapper(12);
        // The action itself and its own index go to ErrorMapperFunction, so failures are mapped in
        // this action's context.
        Single compose = androidx.camera.core.c_2.f(response.map(mapper), new ErrorMapperFunction(this, 0));
        return o1_2.e(dispatcher, compose).observeOn(AndroidSchedulers.mainThread());
    }

    /** execute under the name EnterPhoneSubmitAction calls: the OTP request for the number, answering the identification id. */
    @SuppressWarnings("unchecked")
    public final Single<String> requestOtp(String mobileNumber) {
        return execute(mobileNumber);
    }
}
