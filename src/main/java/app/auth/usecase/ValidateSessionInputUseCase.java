/*
 * Builds the Single that checks a user-entered string against the current session. It reads the
 * session id from encrypted preferences and passes it, DeviceHelper.fileTemplate and the input to
 * validatePin. It then maps the result through ResponseMappers, converts failures through
 * ErrorMapperFunction and delivers on the main thread. FallbackAuthenticationErrorMapper goes to
 * the base class.
 */
package app.auth.usecase;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import androidx.fragment.app.o1_2;

import app.auth.OnboardingSource;
import app.auth.PinValidationRepository;
import app.device.helpers.DeviceHelper;
import app.rx.errors.SingleAction;
import app.security.prefs.EncryptedPrefsHolder;
import app.transform.ResponseMappers;

import v4.Repository;
import io.reactivex.rxjava3.core.Single;
import schedulers.SchedulersProvider;

public final class ValidateSessionInputUseCase extends SingleAction {
    public final Repository config;
    public final SchedulersProvider dispatcher;
    public final OnboardingSource service;
    public final EncryptedPrefsHolder securedStorage;

    @Override // app.rx.errors.SingleAction
    public final Single createSingle(Object o) {
        String input = (String) o;
        String sessionId = this.securedStorage.prefs.getString("PREF_SESSION_ID", null);
        // A missing session id becomes an empty string instead of an early error, so validatePin
        // is still called.
        String str = sessionId != null ? sessionId : "";
        io.reactivex.rxjava3.core.Single signSessionInput = ((PinValidationRepository) this.service).validatePin(str, DeviceHelper.fileTemplate, input);
        ResponseMappers cleanUpIfError = new ResponseMappers(28);
        // map comes before onErrorResumeNext, so an exception thrown while mapping the response is
        // converted along with request failures.
        io.reactivex.rxjava3.core.Single sessionInputObservable = signSessionInput.map(cleanUpIfError).onErrorResumeNext(new ErrorMapperFunction(this, 1));
        return o1_2.e(dispatcher, sessionInputObservable).observeOn(AndroidSchedulers.mainThread());
    }

    public ValidateSessionInputUseCase(SchedulersProvider dispatcher, PinValidationRepository service, EncryptedPrefsHolder securedStorage) {
        super(FallbackAuthenticationErrorMapper.INSTANCE);
        DeviceHelper deviceHelper = DeviceHelper.instanceFile;
        this.service = service;
        // config is always the shared DeviceHelper.instanceFile, not an argument.
        this.config = deviceHelper;
        this.securedStorage = securedStorage;
        this.dispatcher = dispatcher;
    }
}
