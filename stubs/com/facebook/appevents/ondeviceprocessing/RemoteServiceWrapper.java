package com.facebook.appevents.ondeviceprocessing;

/**
 * Stand-in for the Facebook SDK's RemoteServiceWrapper (the SDK is not served here): its two enums,
 * which the app's on-device processing bridge (app.analytics2.ServiceBridge) uses.
 */
public final class RemoteServiceWrapper {

    private RemoteServiceWrapper() {
    }

    /** The kind of event batch sent to the remote receiver service. */
    public enum EventType {
        MOBILE_APP_INSTALL,
        CUSTOM_APP_EVENTS
    }

    /** The outcome of one call to the remote receiver service. */
    public enum ServiceResult {
        OPERATION_SUCCESS,
        SERVICE_NOT_AVAILABLE,
        SERVICE_ERROR
    }
}
