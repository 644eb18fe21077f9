/*
 * Reports whether a show-action response offers no services by reading its services list and
 * testing it for emptiness.
 */
package com.ralremex.passenger.common.service.response.action;

import kotlin.jvm.internal.Intrinsics;

public final class ActionShowResponseKt {

    public static final boolean hasNoService(ActionShowResponse hasNoService) {
        Intrinsics.checkNotNullParameter(hasNoService, "<this>");
        return hasNoService.getResponse().getServices().isEmpty();
    }
}
