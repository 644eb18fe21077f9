package app.auth.session;

/**
 * Base of the four signed-in states; the same state that callers hold as {@link ImageFile}.
 */
public abstract class LoginState extends ImageFile {
}
