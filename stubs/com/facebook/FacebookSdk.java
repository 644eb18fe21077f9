package com.facebook;

import android.content.Context;
import android.os.AsyncTask;

import java.util.Collections;
import java.util.HashSet;
import java.util.concurrent.Executor;

/**
 * Stand-in for the Facebook SDK's com.facebook.FacebookSdk (the SDK is not served here): only the
 * members the app calls, with the SDK's defaults (debug logging off, events not limited).
 */
public final class FacebookSdk {

    /** The logging behaviours switched on; they only log while debug logging is enabled. */
    public static final HashSet<LoggingBehavior> loggingBehaviors =
            new HashSet<>(Collections.singleton(LoggingBehavior.DEVELOPER_ERRORS));

    private static volatile Context applicationContext;
    private static volatile String applicationId;
    private static volatile boolean isDebugEnabled;

    private FacebookSdk() {
    }

    public static synchronized void sdkInitialize(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }

    public static String getApplicationId() {
        return applicationId;
    }

    public static void setApplicationId(String id) {
        applicationId = id;
    }

    public static Executor getExecutor() {
        return AsyncTask.THREAD_POOL_EXECUTOR;
    }

    public static boolean isLoggingBehaviorEnabled(LoggingBehavior behavior) {
        synchronized (loggingBehaviors) {
            return isDebugEnabled && loggingBehaviors.contains(behavior);
        }
    }

    /** Whether the user limited event and data usage (stored in the SDK's app-event preferences). */
    public static boolean getLimitEventAndDataUsage(Context context) {
        return context.getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE)
                .getBoolean("limitEventUsage", false);
    }
}
