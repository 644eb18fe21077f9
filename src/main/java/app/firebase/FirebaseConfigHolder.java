package app.firebase;

import java.util.HashMap;
import java.util.Map;

import app.tasks.RemoteConfigClient;

/**
 * Stands in for Firebase Remote Config, which is not served and
 * cannot fetch here. The values published on the console are held in this process ({@link
 * #publish}; none unless a test publishes one); a fetch activates them over the in-app defaults
 * (the task succeeds with true when one was activated), so a key reads its published value, else
 * its in-app default: the defaults given to the holder, or "" for a key without one.
 */
public final class FirebaseConfigHolder {
    private static final Map<String, String> PUBLISHED = new java.util.concurrent.ConcurrentHashMap<>();

    private final Map<String, String> defaults = new HashMap<>();

    private final Map<String, String> active = new HashMap<>();

    /** Publishes a value on the console (null withdraws it); the next fetch activates it. */
    public static void publish(String key, String value) {
        if (value == null) {
            PUBLISHED.remove(key);
        } else {
            PUBLISHED.put(key, value);
        }
    }

    public FirebaseConfigHolder() {
    }

    public FirebaseConfigHolder(Map<String, String> defaults) {
        this.defaults.putAll(defaults);
    }

    public RemoteConfigClient fetchAndActivate() {
        boolean activated = active.keySet().retainAll(PUBLISHED.keySet());
        for (Map.Entry<String, String> published : PUBLISHED.entrySet()) {
            activated |= !published.getValue().equals(active.put(published.getKey(), published.getValue()));
        }
        return RemoteConfigClient.succeeded(Boolean.valueOf(activated));
    }

    public String getString(String key) {
        String value = active.containsKey(key) ? active.get(key) : defaults.get(key);
        return value != null ? value : "";
    }
}
