/*
 * Holds one event name with a reassignable map from restricted parameter name to its configured
 * value.
 */
package app.analytics.restrictive;

import java.util.HashMap;
import java.util.Map;

public final class RestrictiveEvent {
    public final String eventName;
    public Map restrictedParams;

    public RestrictiveEvent(String str, HashMap hashMap) {
        this.eventName = str;
        this.restrictedParams = hashMap;
    }
}
