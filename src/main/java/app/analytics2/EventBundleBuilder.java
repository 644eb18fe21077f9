package app.analytics2;

import android.os.Bundle;

import com.facebook.appevents.ondeviceprocessing.RemoteServiceParametersHelper;
import com.facebook.appevents.ondeviceprocessing.RemoteServiceWrapper;

import java.util.List;

/** Builds the bundle of app events sent to the on-device receiver service. */
public final class EventBundleBuilder {

    private EventBundleBuilder() {
    }

    /** Null when no event may be sent. */
    @SuppressWarnings("unchecked")
    public static Bundle buildEventsBundle(RemoteServiceWrapper.EventType type, String applicationId, List appEvents) {
        return RemoteServiceParametersHelper.buildEventsBundle(type, applicationId, appEvents);
    }
}
