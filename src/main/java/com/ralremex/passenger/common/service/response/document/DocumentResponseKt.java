/*
 * Holds a private string constant naming a rejected current state.
 */
package com.ralremex.passenger.common.service.response.document;

public final class DocumentResponseKt {
    private static final String CURRENT_STATE_REJECTED = "rejected";
}
