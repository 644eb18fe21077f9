package app.social.auth;

import com.facebook.appevents.AppEventsLogger;

import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * The shared state of the app-events logger (analytics.internal.AppEventsUtility reads and sets
 * it under the static lock): the timer executor, the flush behaviour, the anonymous device GUID
 * and whether activate-app was already logged.
 */
public final class j_2 {

    private static final Object staticLock = new Object();

    /** The single-thread executor that runs the daily timer task; null until it is created. */
    public static ScheduledThreadPoolExecutor c;

    public static AppEventsLogger.FlushBehavior d = AppEventsLogger.FlushBehavior.AUTO;

    /** The anonymous app-device GUID once loaded or created. */
    public static String f;

    /** Whether activate-app was already logged. */
    public static boolean g;

    private j_2() {
    }

    /** The anonymous app-device GUID, or null before it is loaded. */
    public static String a() {
        return f;
    }

    /** The timer executor, or null before it is created. */
    public static ScheduledThreadPoolExecutor b() {
        return c;
    }

    /** The lock that guards this state. */
    public static Object c() {
        return staticLock;
    }
}
