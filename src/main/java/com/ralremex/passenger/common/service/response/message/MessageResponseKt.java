/*
 * Answers yes/no questions about a message by looking only at the first action of its child
 * message. A missing child message gives false in every method. The state, emvco and deeplink
 * checks pass the value, possibly null, to c_2.n. The payment-success check instead compares the
 * state with "success" and also looks at the response detail.
 */
package com.ralremex.passenger.common.service.response.message;

import com.bumptech.glide.c_2;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

public final class MessageResponseKt {
    private static final String REQUEST_KPLUS_PAYMENT_SUCCESS = "success";

    public static final boolean hasSentKPlusPaymentRequest(MessageResponse message) {
        if (message.getChildMessage() == null || message.getChildMessage().getActions().isEmpty())
            return false;
        // firstOrNull returns null on an empty list; in that case null is handed on to c_2.n.
        MessageResponse.ActionResponse firstAction = CollectionsKt.firstOrNull(message.getChildMessage()
                .getActions());
        return c_2.n(firstAction != null ? firstAction.getState() : null);
    }

    public static final boolean hasRequestedKPlusPaymentSuccess(MessageResponse message) {
        MessageResponse.ChildMessageResponse childMessage = message.getChildMessage();
        boolean requestedSuccess = false;
        if (childMessage != null) {
            // Unlike the other checks, this one skips the isEmpty test; firstOrNull returns null
            // for an empty list, and the result stays false.
            MessageResponse.ActionResponse firstAction = CollectionsKt.firstOrNull(childMessage.getActions());
            if (firstAction != null) {
                if (Intrinsics.areEqual(firstAction.getState(), "success")) {
                    // Successful only when the response carries no detail
                    CharSequence detail = firstAction.getResponse().getDetail();
                    // Example: state "success" with detail null or "" gives true; the same state
                    // with detail "declined" gives false.
                    requestedSuccess = detail == null || detail.length() == 0;
                } else {
                    requestedSuccess = false;
                }
            }
        }
        return requestedSuccess;
    }

    public static final boolean hasEmvco(MessageResponse message) {
        if (message.getChildMessage() == null || message.getChildMessage().getActions().isEmpty())
            return false;
        MessageResponse.ActionResponse firstAction = CollectionsKt.firstOrNull(message.getChildMessage()
                .getActions());
        // Reads the emvco value of the first action's response, passing null along when the action
        // or its response is absent.
        MessageResponse.Response actionResponse = firstAction != null ? firstAction.getResponse() : null;
        return c_2.n(actionResponse != null ? actionResponse.getEmvco() : null);
    }

    public static final boolean hasDeeplink(MessageResponse message) {
        if (message.getChildMessage() == null || message.getChildMessage().getActions().isEmpty())
            return false;
        MessageResponse.ActionResponse firstAction = CollectionsKt.firstOrNull(message.getChildMessage()
                .getActions());
        MessageResponse.Response actionResponse = firstAction != null ? firstAction.getResponse() : null;
        // Same path as hasEmvco, but it inspects the deeplink URL of the first action's response.
        return c_2.n(actionResponse != null ? actionResponse.getDeeplinkUrl() : null);
    }
}
