/*
 * Confirms an identification by sending its OTP. The input's OTP becomes an
 * UpdateIdentificationRequest, and the session's updateIdentification call is made with the
 * identification id. The Retrofit Response is flat-mapped before the result mapping and error
 * wrapping. The Single is then scheduled through the dispatcher and delivered on the Android main
 * thread.
 */
package app.onboarding;

import androidx.camera.core.g0;
import androidx.fragment.app.o1_2;

import com.ralremex.passenger.common.service.request.identification.UpdateIdentificationRequest;
import com.ralremex.passenger.common.service.response.identification.UpdateIdentificationResponse;

import app.auth.OnboardingSource;
import app.auth.PinValidationRepository;
import app.data.mapper.ResponseMapper;
import app.rx.errors.SingleAction;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.rx.schedulers.SchedulersProvider;
import io.reactivex.rxjava3.core.Single;

import retrofit2.Response;

public final class UpdateIdentificationAction extends SingleAction {

    public final OnboardingSource gateway;
    public final SchedulersProvider dispatcher;

    public UpdateIdentificationAction(PinValidationRepository gateway, SchedulersProvider dispatcher) {
        // OTP failures are classified by DefaultOtpErrorFactory, which the registration update
        // action also uses.
        super(DefaultOtpErrorFactory.INSTANCE);
        this.gateway = gateway;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Single createSingle(Object value) {
        IdentificationOtpInput input = (IdentificationOtpInput) value;
        PinValidationRepository repository = (PinValidationRepository) gateway;
        String identificationId = input.identificationId;
        String otp = input.otp;
        UpdateIdentificationRequest request = UpdateIdentificationRequest.Companion.createFrom$common_productionRelease(otp);
        // The session yields the Retrofit Response wrapper rather than the bare response type,
        // which is why a flatMap step comes before map.
        Single<Response<UpdateIdentificationResponse>> single = repository.session.updateIdentification(identificationId, request);
        g0 bodyMapper = new g0(9);
        Single response = androidx.camera.core.impl.utils.executor.f_2.l(((Single) single).flatMap(bodyMapper));
        ResponseMapper mapper = new ResponseMapper(14);
        Single compose = androidx.camera.core.c_2.f(response.map(mapper), new ErrorMapperFunction(this, 3));
        // Results are observed on the main thread regardless of where the dispatcher runs the
        // call.
        return o1_2.e(dispatcher, compose).observeOn(AndroidSchedulers.mainThread());
    }
}
