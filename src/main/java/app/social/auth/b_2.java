package app.social.auth;

/**
 * The access token and application id an app event is logged under
 * (analytics.internal.AppEventsUtility.logEvent reads the application id).
 */
public final class b_2 {

    /** The access token string; null when the event is logged without a user token. */
    public final String a;

    /** The application id. */
    public final String b;

    public b_2(String accessTokenString, String applicationId) {
        this.a = accessTokenString;
        this.b = applicationId;
    }
}
