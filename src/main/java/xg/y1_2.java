package xg;

import android.util.Log;

/**
 * Added (not in the first commit): the measurement SDK's logger as app.delegate.DelegatingAdapter
 * reads it (stand-in; the SDK is not served): g is its error channel, a writes one message.
 */
public class y1_2 {

    /** One log level's channel. */
    public static class Channel {
        public void a(String message) {
            Log.e("FA", message);
        }
    }

    public Channel g = new Channel();
}
