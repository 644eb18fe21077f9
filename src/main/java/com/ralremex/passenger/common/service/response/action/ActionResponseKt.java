/*
 * Exposes the "show_available_services" action identifier as a public constant.
 */
package com.ralremex.passenger.common.service.response.action;

public final class ActionResponseKt {

    public static final String IDENTIFIER_SHOW_AVAILABLE_SERVICES = "show_available_services";
}
