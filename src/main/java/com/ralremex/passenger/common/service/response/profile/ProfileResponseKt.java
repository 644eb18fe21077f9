package com.ralremex.passenger.common.service.response.profile;

public final class ProfileResponseKt {
    /**
     * Private, so only this file can use it. The value is the single lowercase word shown.
     */
    private static final String EDD_IN_COMPLETED = "incompleted";
}
