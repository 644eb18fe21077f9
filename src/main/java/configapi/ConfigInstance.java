package configapi;

import android.content.SharedPreferences;

/** A remote-config instance as b_2 kind 7 uses it: its settings metadata (a lock and the preferences). */
public final class ConfigInstance {
    public final Metadata metadata;

    public ConfigInstance(Metadata metadata) {
        this.metadata = metadata;
    }

    /** The preferences that hold the fetch settings, and the lock writes take. */
    public static final class Metadata {
        public final Object lock = new Object();
        public final SharedPreferences prefs;

        public Metadata(SharedPreferences prefs) {
            this.prefs = prefs;
        }
    }
}
