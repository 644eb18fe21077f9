package androidx.appcompat.widget;

import android.os.Bundle;

import app.social.auth.b_2;
import app.social.auth.e_2;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEvent;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.appevents.ondeviceprocessing.OnDeviceProcessingManager;

/**
 * R8 put these app-event tasks under this name; they are not part of appcompat.
 * Kind 15: add the event (b) to the waiting events under its token and app id (a);
 * kind 19: log the codeless event named a with parameters b; kind 23: send the custom event b of
 * application a to on-device processing.
 */
public final class j_2 implements Runnable {
    private final Object a;
    private final Object b;
    private final int kind;

    public j_2(Object a, Object b, int kind) {
        this.a = a;
        this.b = b;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 15:
                ke.f_2.a.add((b_2) a, (e_2) b);
                return;
            case 19:
                AppEventsLogger.newLogger(FacebookSdk.getApplicationContext()).logEvent((String) a, (Bundle) b);
                return;
            case 23: {
                e_2 event = (e_2) b;
                try {
                    OnDeviceProcessingManager.sendCustomEventAsync((String) a,
                            new AppEvent("", event.d, null, null, event.b, false, null));
                } catch (Exception e) {
                    // An event the SDK rejects (e.g. an invalid name) is not sent.
                }
                return;
            }
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
