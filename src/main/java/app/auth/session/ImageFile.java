package app.auth.session;

/**
 * The signed-in state of the app's user as the session streams hand it out: one of
 * {@link LoggedOut}, {@link LoggedInNonVerified}, {@link LoggedInVerified} or
 * {@link ExpiredOrRevoked}. Callers tell the states apart with instanceof.
 */
public abstract class ImageFile {
}
