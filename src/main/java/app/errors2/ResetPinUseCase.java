/*
 * Resets a PIN: the string handed to createSingle is wrapped in a ResetPinRequest and sent through
 * the repository session's resetPin call. A CaseDispatcher bound to this use case maps the reply,
 * and any failure is replaced by the Single that an ErrorMapperDispatcher produces. The result is
 * scheduled through SchedulersProvider and delivered on the Android main thread. The base class is
 * constructed with AuthenticationErrorFactory.
 */
package app.errors2;

import androidx.camera.core.impl.utils.executor.f_2;
import androidx.fragment.app.o1_2;

import com.ralremex.passenger.common.service.request.pin.ResetPinRequest;
import kotlin.jvm.internal.Intrinsics;

import app.auth.OnboardingSource;
import app.auth.PinValidationRepository;
import app.ekyc.CaseDispatcher;
import app.preferences.AppPreferenceKeys;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.rx.errors.SingleAction;
import app.schedulers.SchedulersProvider;

import io.reactivex.rxjava3.core.Single;

public final class ResetPinUseCase extends SingleAction {
    public final OnboardingSource repository;
    public final AppPreferenceKeys settingsStorage;
    public final SchedulersProvider schedulers;

    /**
     * Only settingsStorage is null-checked. The repository is stored as OnboardingSource but
     * accepted only as PinValidationRepository, which is what lets createSingle cast it back.
     */
    public ResetPinUseCase(PinValidationRepository pinValidationRepository, AppPreferenceKeys settingsStorage, SchedulersProvider result) {
        super(AuthenticationErrorFactory.INSTANCE);
        Intrinsics.checkNotNullParameter(settingsStorage, "settingsStorage");
        this.repository = pinValidationRepository;
        this.settingsStorage = settingsStorage;
        this.schedulers = result;
    }

    @Override // app.rx.errors.SingleAction
    public final Single createSingle(Object o) {
        String str = (String) o;
        Intrinsics.checkNotNullParameter(str, "input");
        PinValidationRepository pinValidationRepository = (PinValidationRepository) this.repository;
        ResetPinRequest request = new ResetPinRequest(str);
        Single single = f_2.l(pinValidationRepository.session.resetPin(request));
        CaseDispatcher onSuccess = new CaseDispatcher(this, 17);
        // onErrorResumeNext lets the mapper swap any failure for its own Single, so the map step
        // only ever receives successful replies.
        Single resultSingle = single.map(onSuccess).onErrorResumeNext(new ErrorMapperDispatcher(this, 0));
        return o1_2.e(this.schedulers, resultSingle).observeOn(AndroidSchedulers.mainThread());
    }

    /** execute under the name EnterPhoneSubmitAction calls: the OTP request for the number, answering the device fingerprint. */
    @SuppressWarnings("unchecked")
    public final Single<String> requestOtp(String mobileNumber) {
        return execute(mobileNumber);
    }
}
