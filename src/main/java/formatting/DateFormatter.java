package formatting;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date display helper: format(pattern, date) writes the date with the pattern in the device
 * locale and time zone (for example "dd MMM yyyy" gives "05 Mar 1990").
 */
public final class DateFormatter {

    private DateFormatter() {
    }

    public static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }
}
