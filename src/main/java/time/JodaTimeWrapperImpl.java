package time;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

/** The app's date-time source: the device's clock in the device's time zone. */
public class JodaTimeWrapperImpl implements app.time.JodaTimeWrapper {

    /** Now, in the device's time zone. */
    public DateTime currentDateTime() {
        return DateTime.now(timeZone());
    }

    /** The device's time zone. */
    public DateTimeZone timeZone() {
        return DateTimeZone.getDefault();
    }
}
