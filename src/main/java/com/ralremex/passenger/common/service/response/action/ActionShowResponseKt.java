package com.ralremex.passenger.common.service.response.action;

import com.google.android.material.slider.a_2;

public final class ActionShowResponseKt {

    /**
     * True when the response lists no services; a null response or services list throws instead of
     * returning.
     */
    public static final boolean hasNoService(ActionShowResponse hasNoService) {
        a_2.o(hasNoService, "<this>");
        return hasNoService.getResponse().getServices().isEmpty();
    }
}
