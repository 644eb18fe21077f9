package app.time;

/** The app's date-time source ({@link time.JodaTimeWrapper}) as the callers in this package name it. */
public interface JodaTimeWrapper extends time.JodaTimeWrapper {
}
