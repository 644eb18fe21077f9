package time;

/**
 * The app's source of the current date-time and time zone (Joda-Time), injected where dates are
 * picked or shown. Its implementation is {@link JodaTimeWrapperImpl}; the callers read it through
 * that class.
 */
public interface JodaTimeWrapper {
}
