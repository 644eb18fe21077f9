/*
 * Checks how Sla.Companion.from turns a count and a unit into a delivery speed.
 */
package com.ralremex.passenger.data.model.data;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The delivery-speed rule behind the quotation's SLA text. */
public class SlaTest {

    @Test
    public void workingDaysGiveDeeNextOnlyForOneDay() {
        // One working day is DEE_NEXT; two already falls to STANDARD.
        assertEquals(Sla.DEE_NEXT, Sla.Companion.from(1, "working_days"));
        assertEquals(Sla.STANDARD, Sla.Companion.from(2, "working_days"));
    }

    @Test
    public void minutesSplitAtFifteen() {
        // Fifteen minutes is still INSTANT, so that bound is inclusive; sixteen is DEE_FAST.
        assertEquals(Sla.INSTANT, Sla.Companion.from(15, "minutes"));
        assertEquals(Sla.DEE_FAST, Sla.Companion.from(16, "minutes"));
    }

    @Test
    public void unknownUnitFallsBackToStandard() {
        // An unknown unit gives STANDARD even for a count of one.
        assertEquals(Sla.STANDARD, Sla.Companion.from(1, "hours"));
    }
}
