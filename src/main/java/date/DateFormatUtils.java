package date;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats a date with a pattern, as PassportMrzParcelKt calls it
 * to rewrite a birth date as digits (yyyyMMdd); Gregorian digits whatever the device locale.
 */
public final class DateFormatUtils {
    private DateFormatUtils() {
    }

    public static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.US).format(date);
    }
}
