/*
 * Value pair of an optional user id and a required application id with field-based equality.
 * Serialization writes a ProxyAppIdentity instead, and reading that proxy rebuilds this class
 * through the constructor.
 */
package app.social.auth;

import kotlin.jvm.internal.Intrinsics;

import java.io.ObjectStreamException;
import java.io.Serializable;

import utils.ValueUtils;

public final class ApplicationIdentity implements Serializable {
    private static final long serialVersionUID = 1L;
    public final String userId;
    public final String appId;

    /**
     * Constructs a ApplicationIdentity
     *
     * @param userId            The user ID, kept as null when empty
     * @param applicationId     The application id
     */
    public ApplicationIdentity(final String userId, final String applicationId) {
        Intrinsics.checkNotNullParameter(applicationId, "applicationId");
        this.appId = applicationId;
        // Empty input becomes null, so "" and null user ids produce equal objects.
        this.userId = ValueUtils.isNullOrEmpty(userId) ? null : userId;
    }

    /**
     * Called by Java serialization, so the stream holds a ProxyAppIdentity rather than this class.
     */
    private Object writeReplace() throws ObjectStreamException {
        return new ProxyAppIdentity(userId, appId);
    }

    @Override
    public boolean equals(final Object o) {
        if (!(o instanceof ApplicationIdentity)) {
            return false;
        }

        ApplicationIdentity o1 = (ApplicationIdentity) o;
        return ValueUtils.areEqual(o1.userId, this.userId)
                && ValueUtils.areEqual(o1.appId, this.appId);
    }

    @Override
    public int hashCode() {
        // A null userId contributes 0, which keeps hashCode consistent with equals for two null
        // ids.
        return (userId == null ? 0 : userId.hashCode())
                ^ appId.hashCode();
    }
}
