package app.social.auth;

import kotlin.jvm.internal.Intrinsics;

import java.io.ObjectStreamException;
import java.io.Serializable;

/**
 * Serialized form of {@link ApplicationIdentity}.
 */
public final class ProxyAppIdentity implements Serializable {
    /**
     * Streams already written with this class read back only while this value stays the same.
     */
    private static final long serialVersionUID = -2488473066578201069L;
    public final String userId;
    public final String appId;

    /**
     * Constructs a ProxyAppIdentity
     *
     * @param userId            The user ID
     * @param applicationId     The application id
     */
    public ProxyAppIdentity(final String userId, final String applicationId) {
        Intrinsics.checkNotNullParameter(applicationId, "appId");
        this.userId = userId;
        this.appId = applicationId;
    }

    /**
     * Deserialization yields an ApplicationIdentity, whose constructor turns an empty userId back
     * into null.
     */
    private Object readResolve() throws ObjectStreamException {
        return new ApplicationIdentity(userId, appId);
    }
}
