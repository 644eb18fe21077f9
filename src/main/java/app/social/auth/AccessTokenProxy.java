/*
 * Serialized form of an access token: it stores the token string, expiry and refresh flags and
 * application id, and turns back into an AccessTokenState when read.
 */
package app.social.auth;

import java.io.ObjectStreamException;
import java.io.Serializable;

import org.json.JSONException;

public final class AccessTokenProxy implements Serializable {
    /**
     * Changing this value would make streams already written with this class fail to deserialize.
     */
    private static final long serialVersionUID = 20160803001L;
    public final String token;
    public final boolean isExpired;
    public final boolean isRefreshable;
    public final String applicationId;

    public AccessTokenProxy(String token, boolean isExpired, boolean isRefreshable, String applicationId) {
        this.token = token;
        this.isExpired = isExpired;
        this.isRefreshable = isRefreshable;
        this.applicationId = applicationId;
    }

    /**
     * Java serialization calls this after reading, so callers receive an AccessTokenState, not
     * this class.
     */
    private final Object readResolve() throws JSONException, ObjectStreamException {
        return new AccessTokenState(this.token, this.isExpired, this.isRefreshable, this.applicationId);
    }
}
