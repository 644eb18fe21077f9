package jodatime;

/**
 * The app's date-time source ({@link time.JodaTimeWrapperImpl}) as the callers in this package
 * name it; it is every name the callers cast the injected wrapper to, so one instance serves them all.
 */
public class DefaultJodaTimeWrapper extends clock.JodaTimeWrapperImpl {
}
