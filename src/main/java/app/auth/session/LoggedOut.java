/*
 * Logged-out login state, held as one shared instance with no profile.
 */
package app.auth.session;

public final class LoggedOut extends LoginState {
	public static final LoggedOut INSTANCE = new LoggedOut();
}
