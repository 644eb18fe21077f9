package analytics;

import com.google.android.gms.measurement.internal.zzp;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the Firebase measurement service (SDK internals the registry does not serve),
 * with only the members kinds 2 and 3 of androidx.camera.core.impl.utils.executor.b_2 call: its
 * host's flags, stored consent per app, log, per-app state and storage. Nothing is sent anywhere.
 */
public class AnalyticsService {
    public final Host host = new Host();
    private final Logger logger = new Logger();
    private final Storage storage = new Storage();
    private final Map<String, String> consents = new HashMap<>();
    private final Map<String, AppState> states = new HashMap<>();

    public void ensureReady() {
    }

    public Storage storage() {
        return storage;
    }

    public Logger logger() {
        return logger;
    }

    public ConsentSettings consentFor(String appId) {
        return ConsentSettings.fromString(consents.get(appId));
    }

    public synchronized AppState appState(zzp app) {
        AppState state = states.get(app.a);
        if (state == null) {
            state = new AppState();
            states.put(app.a, state);
        }
        return state;
    }

    public static final class Host {
        public final Config config = new Config();
    }

    public static final class Config {
        public boolean isEnabled(String appId, FeatureFlags flag) {
            return flag.defaultValue;
        }
    }

    public static final class Logger {
        public final Level debug = new Level();
    }

    public static final class Level {
        public void log(String message) {
        }
    }

    /** Stored values by key. */
    public static final class Storage {
        private final Map<String, Object> values = new HashMap<>();

        public synchronized Object lookup(String key) {
            return values.get(key);
        }
    }

    /** Per-app state: its instance id, made once. */
    public static final class AppState {
        private final String appInstanceId = UUID.randomUUID().toString().replace("-", "");

        public String appInstanceId() {
            return appInstanceId;
        }
    }
}
