package clock;

/** The app's date-time source ({@link time.JodaTimeWrapperImpl}) as the callers in this package name it. */
public class JodaTimeWrapperImpl extends time.JodaTimeWrapperImpl {
}
