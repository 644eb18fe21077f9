/*
 * Answers yes/no questions about a ticket detail response by scanning its activity list and
 * handing each check to the activity's own predicate. Each scan stops at the first activity that
 * decides the answer.
 */
package com.ralremex.passenger.common.service.response.ticket;

public final class TicketDetailResponseKt
{
    private static final String CURRENT_STATE_FAILED     = "failed";
    private static final String CURRENT_STATE_ON_HOLD    = "on_hold";
    private static final String CURRENT_STATE_CLEARING   = "clearing";

    /**
     * True as soon as one activity reports a failed state; an empty activity list gives false.
     */
    public static final boolean isFailedState(TicketDetailResponse response)
    {
        for (TicketDetailResponse.ActivityResponse item : response.getActivities())
        {
            if (item.isFailedState())
                return true;
        }

        return false;
    }

    public static final boolean isOnHoldState(TicketDetailResponse response)
    {
        for (TicketDetailResponse.ActivityResponse item : response.getActivities())
        {
            if (item.isOnHoldState())
                return true;
        }

        return false;
    }

    /**
     * True when there are no activities or none of them is a valid deposit activity
     */
    public static final boolean hasNoValidDepositActivity(TicketDetailResponse response)
    {
        // An empty list is answered here; the loop below would give the same true result for it.
        if (response.getActivities().isEmpty())
            return true;

        for (TicketDetailResponse.ActivityResponse item : response.getActivities())
        {
            if (item.isValidDepositActivity())
                return false;
        }

        return true;
    }

}
