package session;

import app.auth.session.LoginState;

/**
 * The signed-in state that androidx.camera.core.g0 maps an existing
 * session to (app.auth.session.LoggedOut when there is none).
 */
public final class LoggedIn extends LoginState {
    public static final LoggedIn INSTANCE = new LoggedIn();
}
