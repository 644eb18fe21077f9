/*
 * Builds the logout action as an RxJava Completable: the logout call is reached through the PIN
 * validation repository's service, and a callback made from this use case runs after it. The
 * constructor keeps the secured storage, a device config file and a timer registry in fields, and
 * fails fast on null storage. Work is subscribed on the io scheduler and results are delivered on
 * the Android main thread.
 */
package app.logout.usecase;

import com.airbnb.lottie.k_2;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Completable;

import kotlin.Unit;

import app.rx.errors.CompletableAction;
import app.auth.OnboardingSource;
import app.auth.PinValidationRepository;
import app.device.helpers.DeviceHelper;
import functions.CallbackAdapter;
import schedulers.SchedulersProvider;
import app.security.prefs.EncryptedPrefsHolder;
import app.security.prefs.TimerListener;
import app.session.TimerRegistry;
import v4.Repository;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class LogoutUseCase extends CompletableAction {
    public final TimerListener cleaner;
    public final Repository config;
    public final OnboardingSource session;
    public final EncryptedPrefsHolder securedStorage;
    public final SchedulersProvider schedulers;

    public LogoutUseCase(PinValidationRepository pinValidationRepository, EncryptedPrefsHolder encryptedPrefsHolder, SchedulersProvider schedulersProvider) {
        super(LogoutPolicy.INSTANCE);
        Intrinsics.checkNotNullParameter(encryptedPrefsHolder, "securedStorage");
        this.session = pinValidationRepository;
        this.config = DeviceHelper.instanceFile;
        this.securedStorage = encryptedPrefsHolder;
        this.cleaner = TimerRegistry.instance;
        this.schedulers = schedulersProvider;
    }

    @Override
    public Completable createCompletable(Object obj) {
        Intrinsics.checkNotNullParameter((Unit) obj, "input");
        // onErrorComplete turns a failed logout request into normal completion, so the follow-up
        // callback still runs when the call fails.
        Completable logout = ((PinValidationRepository) this.session).service.logout().onErrorComplete();
        k_2 onLoggedOut = new k_2(this, 14);
        // andThen starts the callback only after the logout Completable completes.
        Completable completable = logout.andThen(new CallbackAdapter(onLoggedOut, 2));
        this.schedulers.getClass();
        return completable.subscribeOn(schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
