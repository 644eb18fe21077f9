package app.security.prefs;

/**
 * The type under which the session timer registry is handed to the logout use case and the
 * scheduler settings; they hold it and call nothing on it.
 */
public interface TimerListener {
}
