/*
 * Builds a Completable whose work depends on which constructor made the instance, recorded in
 * variant. The constructor for variant 1 runs a synchronous biometric-availability check. The one
 * for variant 0 runs a k_2 task on a background scheduler, and the one for variant 2 runs a
 * SessionSaveTask with a Boolean flag on the main thread. The three untyped dependency fields hold
 * different objects per variant and are cast back inside createCompletable and buildForInput.
 * Because of this, each cast only holds for the variant whose constructor filled the field.
 */
package app.errors;

import android.content.Context;


import com.airbnb.lottie.k_2;
import com.ralremex.passenger.data.error.auth.AuthenticationError;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Completable;

import kotlin.Unit;

import app.device.helpers.DeviceHelper;

import app.device.EnvironmentHelper;

import app.compat.CompatUtils;

import app.preferences.AppPreferenceKeys;

import app.auth.usecase.DefaultAuthenticationErrorMapper;

import app.auth.session2.SessionSaveTask;

import app.auth.session2.DefaultStorageErrorCreator;

import app.security.prefs.EncryptedPrefsHolder;

import app.rx.errors.CompletableAction;

import app.rx.completable.CallableCompletable;

import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty;

import app.session.TimerRegistry;

import app.schedulers.SchedulersProvider;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class BiometricAvailabilityUseCase extends CompletableAction {

    // Selects which use case this instance runs; fixed by the constructor that was called.
    public final int variant;

    /**
     * Holds EnvironmentHelper for variant 1, DeviceHelper.INSTANCE for variant 0, and
     * AppPreferenceKeys for variant 2; readers cast it according to variant.
     */
    public final Object firstDependency;

    /**
     * Holds AppPreferenceKeys for variant 1, TimerRegistry.instance for variant 0, and
     * EncryptedPrefsHolder for variant 2.
     */
    public final Object secondDependency;

    /**
     * Holds EncryptedPrefsHolder for variant 1 and the SchedulersProvider for variants 0 and 2;
     * variant 0 reads it as its background scheduler source.
     */
    public final Object thirdDependency;

    public BiometricAvailabilityUseCase(EnvironmentHelper environmentHelper, AppPreferenceKeys appPreferenceKeys, EncryptedPrefsHolder encryptedPrefsHolder) {
        super(DefaultAuthenticationErrorMapper.INSTANCE);
        this.variant = 1;
        Intrinsics.checkNotNullParameter(appPreferenceKeys, "settingsStorage");
        Intrinsics.checkNotNullParameter(encryptedPrefsHolder, "securedStorage");
        this.firstDependency = environmentHelper;
        this.secondDependency = appPreferenceKeys;
        this.thirdDependency = encryptedPrefsHolder;
    }

    @Override
    public final Completable createCompletable(Object obj) {
        // Variants 0 and 1 take a Unit input and share buildForInput. Every other value, which in
        // practice is variant 2, expects a Boolean.
        switch (this.variant) {
            case 0:
                return buildForInput((Unit) obj);
            case 1:
                return buildForInput((Unit) obj);
            default:
                // Unboxing fails with a NullPointerException if the input is null rather than a
                // Boolean.
                boolean enabled = ((Boolean) obj).booleanValue();
                return new CallableCompletable(new SessionSaveTask(this, enabled), 2).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread());
        }
    }

    public final Completable buildForInput(Unit unit) {
        Completable completable;
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(unit, "input");
                // The k_2 work is deferred until subscription, runs on the background scheduler
                // and delivers its result on the main thread.
                return new CallableCompletable(new k_2(this, 5), 2).subscribeOn(((SchedulersProvider) thirdDependency).background()).observeOn(AndroidSchedulers.mainThread());
            default:
                Intrinsics.checkNotNullParameter(unit, "input");
                Context context = ((EnvironmentHelper) this.firstDependency).context;
                // The checks in this branch run eagerly, when buildForInput is called and on the
                // caller's thread, so the returned Completable carries an already-decided outcome.
                // Any non-zero status from canAuthenticate, whatever its reason, is reported as
                // unsupported hardware.
                if (androidx.biometric.BiometricManager.from(context).canAuthenticate(15) != 0) {
                    completable = Completable.error(AuthenticationError.BiometricHardwareIsNotSupportedAuthenticationError.INSTANCE);
                } else {
                    AppPreferenceKeys appPreferenceKeys = (AppPreferenceKeys) this.secondDependency;
                    // The preference is read synchronously from the DataStore, which blocks the
                    // calling thread until the value arrives.
                    Boolean bool = (Boolean) CompatUtils.readBlocking(appPreferenceKeys.dataStore, appPreferenceKeys.biometricEnabledKey);
                    // An unset preference counts as enabled.
                    if (bool != null && !bool.booleanValue()) {
                        completable = Completable.error(AuthenticationError.BiometricIsNotEnabledByUserAuthenticationError.INSTANCE);
                    } else if (!com.bumptech.glide.c_2.n(((EncryptedPrefsHolder) this.thirdDependency).preferences.getString("PREF_REFRESH_TOKEN", null))) {
                        completable = Completable.error(AuthenticationError.BiometricCannotExecuteAuthenticationError.INSTANCE);
                    } else {
                        // Reaching this branch means all three checks passed, so the Completable
                        // completes immediately with no work.
                        completable = CompletableEmpty.INSTANCE;
                        Intrinsics.checkNotNullExpressionValue(completable, "complete()");
                    }
                }
                return completable;
        }
    }

    /**
     * Variant 0 fills the first two fields from shared singletons and uses UserErrorWrapper as the
     * base-class error mapper.
     */
    public BiometricAvailabilityUseCase(SchedulersProvider schedulersProvider) {
        super(UserErrorWrapper.INSTANCE);
        this.variant = 0;
        this.firstDependency = DeviceHelper.INSTANCE;
        this.secondDependency = TimerRegistry.instance;
        this.thirdDependency = schedulersProvider;
    }

    /**
     * Variant 2 stores its fields in a different order from variant 1, with the preferences first
     * and the secured storage second.
     */
    public BiometricAvailabilityUseCase(AppPreferenceKeys appPreferenceKeys, EncryptedPrefsHolder encryptedPrefsHolder, SchedulersProvider schedulersProvider) {
        super(DefaultStorageErrorCreator.INSTANCE);
        this.variant = 2;
        Intrinsics.checkNotNullParameter(appPreferenceKeys, "settingsStorage");
        Intrinsics.checkNotNullParameter(encryptedPrefsHolder, "securedStorage");
        this.firstDependency = appPreferenceKeys;
        this.secondDependency = encryptedPrefsHolder;
        this.thirdDependency = schedulersProvider;
    }
}
