package com.facebook.appevents;

/**
 * Stand-in for the Facebook SDK's com.facebook.appevents.AppEventsLogger (the SDK is not served
 * here): only the members the app calls.
 */
public final class AppEventsLogger {

    private AppEventsLogger() {
    }

    /** When the queued app events are sent. */
    public enum FlushBehavior {
        AUTO,
        EXPLICIT_ONLY
    }
}
