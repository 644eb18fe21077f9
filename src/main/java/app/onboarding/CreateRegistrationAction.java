/*
 * Starts a registration for a mobile number along the same path as the identification flow, but
 * with CreateRegistrationRequest, the createRegistration session call and
 * DefaultRegistrationErrorFactory. The mapped, error-wrapped Single is scheduled through the
 * dispatcher and observed on the Android main thread.
 */
package app.onboarding;

import androidx.fragment.app.o1_2;

import com.ralremex.passenger.common.service.request.registration.CreateRegistrationRequest;

import app.auth.OnboardingSource;
import app.auth.PinValidationRepository;
import app.data.mapper.ResponseMapper;
import app.rx.errors.SingleAction;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.rx.schedulers.SchedulersProvider;
import io.reactivex.rxjava3.core.Single;

public final class CreateRegistrationAction extends SingleAction {

    public final OnboardingSource gateway;
    public final SchedulersProvider dispatcher;

    public CreateRegistrationAction(PinValidationRepository gateway, SchedulersProvider dispatcher) {
        super(DefaultRegistrationErrorFactory.INSTANCE);
        this.gateway = gateway;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Single createSingle(Object input) {
        String mobileNumber = (String) input;
        // The cast holds because the constructor accepts only a PinValidationRepository and the
        // field is final.
        PinValidationRepository repository = (PinValidationRepository) gateway;
        CreateRegistrationRequest request = CreateRegistrationRequest.Companion.fromMobileNumber$common_productionRelease(mobileNumber);
        Single response = androidx.camera.core.impl.utils.executor.f_2.l(repository.session.createRegistration(request));
        // Mapper index 13 and error index 1 are specific to this action; the identification action
        // uses 12 and 0.
        ResponseMapper mapper = new ResponseMapper(13);
        Single compose = androidx.camera.core.c_2.f(response.map(mapper), new ErrorMapperFunction(this, 1));
        // Subscription scheduling is left to the dispatcher helper, while results always arrive on
        // the main thread.
        return o1_2.e(dispatcher, compose).observeOn(AndroidSchedulers.mainThread());
    }

    /** execute under the name EnterPhoneSubmitAction calls: the OTP request for the number, answering the registration id. */
    @SuppressWarnings("unchecked")
    public final Single<String> requestOtp(String mobileNumber) {
        return execute(mobileNumber);
    }
}
