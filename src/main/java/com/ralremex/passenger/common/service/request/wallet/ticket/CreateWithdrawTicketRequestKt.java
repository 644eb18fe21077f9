/*
 * Holds private constants for a "beneficiary:" ticket booth uid prefix and the "self"
 * relationship.
 */
package com.ralremex.passenger.common.service.request.wallet.ticket;

public final class CreateWithdrawTicketRequestKt {

    private static final String BENEFICIARY_TICKET_BOOTH_UID_PREFIX = "beneficiary:";

    private static final String BENEFACTOR_RELATIONSHIP = "self";
}
