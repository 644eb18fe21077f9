package eventlogging;

/** Flushes the SDK's queued app events for a reason. */
public final class FlushManager {

    private FlushManager() {
    }

    public static void flush(FlushReason reason) {
        com.facebook.appevents.AppEventQueue.flush(com.facebook.appevents.FlushReason.valueOf(reason.name()));
    }
}
