package xg;

import android.os.Bundle;

/**
 * Added (not in the first commit): the measurement SDK's error-event logger callback, d (R8
 * renamed) taking the event bundle and the app id key, as app.delegate.DelegatingAdapter implements
 * it over an e4_2.
 */
public interface g4_2 {

    void d(Bundle event, String key);
}
