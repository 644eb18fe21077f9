/*
 * A success callback for a remote-config fetch. When it fires, it reads one string key from the
 * config holder and passes that string to the Single's emitter. Kind 0 reads "app_hero_banner" and
 * any other kind reads "app_minimum_supported_version". The emitter is passed through c_2.g, and
 * nothing is emitted when that returns null.
 */
package app.remoteconfig;

import app.firebase.FirebaseConfigHolder;
import app.tasks.RemoteConfigValueCallback;

import io.reactivex.rxjava3.core.SingleEmitter;

public final class RemoteConfigFetchListener implements RemoteConfigValueCallback {
    public final int kind;

    public final FirebaseConfigHolder firebaseConfig;
    public final SingleEmitter emitter;

    public RemoteConfigFetchListener(FirebaseConfigHolder firebaseConfig, SingleEmitter emitter, int i
    ) {
        this.kind = i;
        this.firebaseConfig = firebaseConfig;
        this.emitter = emitter;
    }

    @Override
    public final void onValue(Object obj) {
        SingleEmitter emitter = this.emitter;
        FirebaseConfigHolder firebaseConfig = this.firebaseConfig;
        switch (this.kind) {
            case 0: {
                String value = firebaseConfig.getString("app_hero_banner");
                // Emit only while the subscriber is still active.
                SingleEmitter activeEmitter = androidx.camera.core.c_2.g(emitter);
                // A null result means no value is emitted for this callback.
                if (activeEmitter != null) {
                    activeEmitter.onSuccess(value);
                }
                return;
            }
            default: {
                String value = firebaseConfig.getString("app_minimum_supported_version");
                // Same pattern as kind 0, for the other key.
                SingleEmitter activeEmitter = androidx.camera.core.c_2.g(emitter);
                if (activeEmitter != null) {
                    activeEmitter.onSuccess(value);
                }
                return;
            }
        }
    }
}
