package app.social.auth;

import java.io.Serializable;

/**
 * The access token that AccessTokenProxy's serialized form reads back as: the token, whether it
 * has expired, whether it can be refreshed, and the application id it belongs to.
 */
public final class AccessTokenState implements Serializable {
    private static final long serialVersionUID = 1L;

    /** Event names and parameter keys already checked as valid; callers lock on it. */
    public static final java.util.HashSet<String> validatedIdentifiers = new java.util.HashSet<>();
    public final String token;
    public final boolean isExpired;
    public final boolean isRefreshable;
    public final String applicationId;
    /** The app event's name, which the deprecated-event filter reads (DeprecatedEventManager). */
    public String eventName;

    public AccessTokenState(String token, boolean isExpired, boolean isRefreshable, String applicationId) {
        this.token = token;
        this.isExpired = isExpired;
        this.isRefreshable = isRefreshable;
        this.applicationId = applicationId;
    }
}
