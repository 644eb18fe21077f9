/*
 * Builds the Single that sends a transactional verification request made from the stored session
 * id and the given input. Failures go through ErrorMapperFunction and the result is delivered on
 * the main thread. DefaultAuthenticationErrorFactory goes to the base class. Unlike the other
 * three use cases in this package, it keeps no DeviceHelper config.
 */
package app.auth.usecase;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import androidx.fragment.app.o1_2;

import com.ralremex.passenger.common.service.request.auth.VerifyTransactionalRequest;

import app.auth.OnboardingSource;
import app.auth.PinValidationRepository;
import app.rx.errors.SingleAction;
import app.security.prefs.EncryptedPrefsHolder;

import io.reactivex.rxjava3.core.Single;
import schedulers.SchedulersProvider;

public final class VerifyTransactionalUseCase extends SingleAction {
    public final SchedulersProvider dispatcher;
    public final OnboardingSource service;
    public final EncryptedPrefsHolder securedStorage;

    @Override // app.rx.errors.SingleAction
    public final Single createSingle(Object o) {
        String input = (String) o;
        String sessionId = this.securedStorage.prefs.getString("PREF_SESSION_ID", null);
        PinValidationRepository repository = (PinValidationRepository) this.service;
        // The request factory takes the session id first and the input second. A missing session
        // id is sent as an empty string rather than failing early.
        VerifyTransactionalRequest request = VerifyTransactionalRequest.Companion.createVerifyTransactionalRequest$common_productionRelease(sessionId != null ? sessionId : "", input);
        // Only this request's failures reach ErrorMapperFunction; no mapping step runs on success.
        io.reactivex.rxjava3.core.Single verifyTransactionalSingle = (androidx.camera.core.impl.utils.executor.f_2.l(repository.session.verifyTransactional(request))).onErrorResumeNext(new ErrorMapperFunction(this, 0));
        return o1_2.e(dispatcher, verifyTransactionalSingle).observeOn(AndroidSchedulers.mainThread());
    }

    public VerifyTransactionalUseCase(PinValidationRepository service, EncryptedPrefsHolder securedStorage, SchedulersProvider dispatcher) {
        super(DefaultAuthenticationErrorFactory.INSTANCE);
        this.service = service;
        this.securedStorage = securedStorage;
        this.dispatcher = dispatcher;
    }
}
