/*
 * The MrzInfo tests cover three things: when a key counts as complete, how a six-digit yyMMdd date
 * is parsed or rejected, and how copy keeps some fields and replaces others.
 */
package com.ralremex.passenger.lib.util.mlkit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import java.util.Date;

import org.junit.Test;

/** The MRZ key read from a passport: its completeness check and its yyMMdd dates. */
public class MrzInfoTest {

    @Test
    public void isCompleteOnlyWhenNoFieldIsBlank() {
        assertTrue(new MrzInfo("AB1234567", "900101", "300101").isComplete());
        // A field holding only whitespace counts as blank, the same as an empty one.
        assertFalse(new MrzInfo("AB1234567", " ", "300101").isComplete());
        assertFalse(new MrzInfo("", "900101", "300101").isComplete());
    }

    @Test
    public void mrzDatesAreReadAsYyMmDd() {
        Calendar calendar = Calendar.getInstance();
        // The two-digit year 90 is read as 1990.
        calendar.setTime(MrzInfo.parseMrzDate("901231"));
        assertEquals(1990, calendar.get(Calendar.YEAR));
        assertEquals(Calendar.DECEMBER, calendar.get(Calendar.MONTH));
        assertEquals(31, calendar.get(Calendar.DAY_OF_MONTH));
        // Month 13 gives null instead of rolling over into the next year.
        assertNull(MrzInfo.parseMrzDate("901331"));
    }

    @Test
    public void copyKeepsTheFieldsItIsToldToKeepAndRewritesTheDates() {
        MrzInfo original = new MrzInfo("AB1234567", "900101", "300101");
        Date expiry = MrzInfo.parseMrzDate("351231");
        // The mask 2 tells copy to keep the original's second field, its birth date, so the null
        // passed there is not used; the expiry passed as a Date comes back as the string "351231".
        MrzInfo copy = MrzInfo.copy$default(original, "XY7654321", null, expiry, 2);
        assertEquals(new MrzInfo("XY7654321", "900101", "351231"), copy);
    }
}
