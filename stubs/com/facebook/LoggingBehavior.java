package com.facebook;

/**
 * Stand-in for the Facebook SDK's com.facebook.LoggingBehavior (the SDK is not served here): the
 * behaviours the app and the stand-in FacebookSdk name.
 */
public enum LoggingBehavior {
    APP_EVENTS,
    DEVELOPER_ERRORS
}
