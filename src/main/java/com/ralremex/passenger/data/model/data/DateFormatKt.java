/*
 * Holds the dash-separated day, month and four-digit year pattern used for registration dates.
 */
package com.ralremex.passenger.data.model.data;

public final class DateFormatKt {
    public static final String DATE_FORMAT_REGISTRATION_DATE = "dd-MM-yyyy";
}
