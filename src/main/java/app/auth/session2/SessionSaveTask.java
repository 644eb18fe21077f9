/*
 * Writes the remember flag under the biometric-enabled preference key in the owner's data store.
 * When the flag is false, it then deletes PREF_REFRESH_TOKEN from the owner's encrypted
 * preferences and returns Unit.
 */
package app.auth.session2;

import java.util.concurrent.Callable;

import kotlin.Unit;

import app.compat.CompatUtils;
import app.preferences.AppPreferenceKeys;

public final class SessionSaveTask implements Callable {
    public final app.errors.BiometricAvailabilityUseCase owner;

    public SessionSaveTask(app.errors.BiometricAvailabilityUseCase owner, boolean remember) {
        this.owner = owner;
        this.remember = remember;
    }

    public final boolean remember;

    @Override
    public final Object call() {
        app.errors.BiometricAvailabilityUseCase owner = this.owner;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
        AppPreferenceKeys keys = (AppPreferenceKeys) owner.firstDependency;
        androidx.datastore.preferences.core.Preferences.Key key = keys.biometricEnabledKey;
        final boolean remember = this.remember;
        CompatUtils.writeBlocking(keys.dataStore, key, Boolean.valueOf(remember));
        if (!remember) {
            android.content.SharedPreferences.Editor editor = ((app.security.prefs.EncryptedPrefsHolder) owner.secondDependency).prefs.edit();
            editor.remove("PREF_REFRESH_TOKEN");
            // apply writes to disk in the background, so call() can return before the removal is
            // persisted. A true flag leaves the stored token untouched.
            editor.apply();
        }
        return Unit.INSTANCE;
    }
}
