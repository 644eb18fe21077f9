package app.firebase;

import java.util.HashMap;
import java.util.Map;

import app.tasks.RemoteConfigClient;

/**
 * Added (not in the first commit): stands in for Firebase Remote Config, which is not served and
 * cannot fetch here. Fetching activates nothing new (the task succeeds with false), so every key
 * reads its in-app default: the defaults given to the holder, or "" for a key without one.
 */
public final class FirebaseConfigHolder {
    private final Map<String, String> defaults = new HashMap<>();

    public FirebaseConfigHolder() {
    }

    public FirebaseConfigHolder(Map<String, String> defaults) {
        this.defaults.putAll(defaults);
    }

    public RemoteConfigClient fetchAndActivate() {
        return RemoteConfigClient.succeeded(Boolean.FALSE);
    }

    public String getString(String key) {
        String value = defaults.get(key);
        return value != null ? value : "";
    }
}
