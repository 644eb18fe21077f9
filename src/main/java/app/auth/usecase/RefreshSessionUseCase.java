/*
 * Builds the Single that refreshes a session from the refresh token kept in encrypted preferences.
 * If no token is stored, it fails at once with NoRefreshTokenStoredAuthenticationError. Otherwise
 * it runs a callable, then the two-stage ExchangeTokenFunction chain (token exchange, then profile
 * load), maps failures through ErrorMapperFunction and delivers the result on the Android main
 * thread.
 */
package app.auth.usecase;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import androidx.fragment.app.o1_2;

import com.ralremex.passenger.data.error.auth.AuthenticationError;

import app.auth.OnboardingSource;
import app.auth.PinValidationRepository;
import app.device.helpers.DeviceHelper;
import app.rx.errors.SingleAction;
import app.security.prefs.EncryptedPrefsHolder;

import v4.Repository;
import io.reactivex.rxjava3.core.Single;
import schedulers.SchedulersProvider;

public final class RefreshSessionUseCase extends SingleAction {
    public final Repository config;
    public final SchedulersProvider dispatcher;
    public final OnboardingSource service;
    public final EncryptedPrefsHolder securedStorage;

    @Override // app.rx.errors.SingleAction
    public final Single createSingle(Object o) {
        String string = this.securedStorage.prefs.getString("PREF_REFRESH_TOKEN", null);
        Single single;
        // A null token and a zero-length token both take the error path, so no exchange request is
        // built without a token.
        if (string == null || string.length() == 0) {
            single = Single.error(new AuthenticationError.NoRefreshTokenStoredAuthenticationError(new IllegalArgumentException(), com.ralremex.passenger.R.string.error_generic));
        } else {
            // fromCallable defers the callable until subscription. ExchangeTokenFunction with kind
            // 0 ignores the value it emits.
            Single refreshObservable = Single.fromCallable(new com.airbnb.lottie.k_2(this, 7));
            Single refreshSingle = (refreshObservable.flatMap(new ExchangeTokenFunction(this, string, 0))).onErrorResumeNext(new ErrorMapperFunction(this, 3));
            // Only this success branch gets observeOn. The early error Single above is returned
            // without a scheduler change.
            single = o1_2.e(dispatcher, refreshSingle).observeOn(AndroidSchedulers.mainThread());
        }
        return single;
    }

    /**
     * config is always the shared DeviceHelper.instanceFile rather than a constructor argument.
     */
    public RefreshSessionUseCase(SchedulersProvider dispatcher, PinValidationRepository service, EncryptedPrefsHolder securedStorage) {
        super(ThrowableToAuthenticationError.INSTANCE);
        DeviceHelper deviceHelper = DeviceHelper.instanceFile;
        this.service = service;
        this.securedStorage = securedStorage;
        this.config = deviceHelper;
        this.dispatcher = dispatcher;
    }
}
