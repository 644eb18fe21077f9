/*
 * Holds one event name and the list of its deprecated parameters, as DeprecatedEventManager builds
 * them.
 */
package app.analytics.events;

import java.util.ArrayList;
import java.util.List;

public final class DeprecatedEvent {
    public final String eventName;

    public List deprecatedParams;

    public DeprecatedEvent(String eventName, ArrayList deprecatedParams) {
        this.eventName = eventName;
        this.deprecatedParams = deprecatedParams;
    }
}
