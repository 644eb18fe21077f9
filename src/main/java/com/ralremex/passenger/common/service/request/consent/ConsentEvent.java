/*
 * Lists the ALLOW and REVOKE consent actions, each holding a lowercase name that getEventName
 * returns.
 */
package com.ralremex.passenger.common.service.request.consent;

public enum ConsentEvent {
    ALLOW("allow"),
    REVOKE("revoke");

    private final String eventName;

    ConsentEvent(String eventName) {
        this.eventName = eventName;
    }

    public final String getEventName() {
        return eventName;
    }
}
