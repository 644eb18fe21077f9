package rxbridge;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

import app.remoteconfig.RemoteConfigSingle;
import configstore.ConfigSnapshot;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import remoteconfig.FirebaseConfigHolder;

/**
 * The remote-config read app.session.usecase.DelayedRequestUseCase
 * wraps in a Single, built as TaskSource(client, kind) over the client ServiceBridge.fetchRemoteConfig
 * set up. It does what app.remoteconfig.RemoteConfigSingle does (kind 0 the hero banner, any other
 * kind the minimum supported version), over the in-app defaults that client holds.
 */
public final class TaskSource implements SingleOnSubscribe {
    public final FirebaseConfigHolder config;
    public final int kind;

    public TaskSource(FirebaseConfigHolder config, int kind) {
        this.config = config;
        this.kind = kind;
    }

    @Override
    public void subscribe(SingleEmitter emitter) {
        Map<String, String> defaults = new HashMap<>();
        ConfigSnapshot snapshot = config.getDefaultsCache().getSnapshot();
        JSONObject configs = snapshot != null ? snapshot.getConfigs() : null;
        if (configs != null) {
            Iterator<String> keys = configs.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                defaults.put(key, configs.optString(key));
            }
        }
        new RemoteConfigSingle(new app.firebase.FirebaseConfigHolder(defaults), kind).subscribe(emitter);
    }
}
