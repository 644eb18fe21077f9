package measurement;

import android.os.Bundle;

import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the Firebase measurement service host (not served by the registry), with only
 * the members the session code in app.ui3.ValueHolder calls: its stored session values, its log,
 * its event logger and its flags. Nothing is sent anywhere.
 */
public class MeasurementHost {
    public final Prefs prefs = new Prefs();
    public final Logger logger = new Logger();
    public final EventLogger eventLogger = new EventLogger();
    public final Config config = new Config();
    public boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }

    public static void verifyPrefs(Prefs prefs) {
        if (prefs == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void verifyLogger(Logger logger) {
        if (logger == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void verifyEventLogger(EventLogger eventLogger) {
        if (eventLogger == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    /** The stored session values. */
    public static final class Prefs {
        public final BooleanValue startNewSession = new BooleanValue();
        public final LongValue lastActivityTime = new LongValue();
        public final StringValue featureRollouts = new StringValue();
        public long sessionTimeoutMillis = TimeUnit.MINUTES.toMillis(30);

        public boolean isSessionTimedOut(long timeMs) {
            return timeMs - lastActivityTime.get() > sessionTimeoutMillis;
        }
    }

    public static final class BooleanValue {
        private boolean value;

        public boolean get() {
            return value;
        }

        public void set(boolean value) {
            this.value = value;
        }
    }

    public static final class LongValue {
        private long value;

        public long get() {
            return value;
        }

        public void set(long value) {
            this.value = value;
        }
    }

    public static final class StringValue {
        private String value;

        public String get() {
            return value;
        }

        public void set(String value) {
            this.value = value;
        }
    }

    /** The service log; the stand-in keeps nothing. */
    public static final class Logger {
        public final Level verbose = new Level();
    }

    public static final class Level {
        public void log(String message) {
        }

        public void logWithValue(Object value, String message) {
        }
    }

    /** Logs events and user properties; the stand-in keeps nothing. */
    public static final class EventLogger {
        public void setUserProperty(long timeMs, Object value, String origin, String name) {
        }

        public void logEvent(long timeMs, Bundle params, String origin, String name) {
        }
    }

    /** The flags of the service. */
    public static final class Config {
        public boolean isFlagEnabled(String appId, MeasurementFlags flag) {
            return flag.defaultValue;
        }
    }
}
