/*
 * Immutable value that carries a session id and two flags: whether to show the PIN and whether the
 * login is fresh. Equality, hashing and text cover all three fields.
 */
package app.auth.session;

import kotlin.jvm.internal.Intrinsics;

public final class ShowPinRequest {
    public final boolean shouldShowPin;
    public final String sessionId;

    public ShowPinRequest(String sessionId, boolean shouldShowPin, boolean isFreshLogin) {
        // A null sessionId fails here with an exception before any field is set.
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        this.shouldShowPin = shouldShowPin;
        this.isFreshLogin = isFreshLogin;
        this.sessionId = sessionId;
    }
    public final boolean isFreshLogin;

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ShowPinRequest)) {
            return false;
        } else {
            ShowPinRequest request = (ShowPinRequest)other;
            // Both flags are compared before the session id, so a differing flag decides without
            // touching the string.
            if (this.shouldShowPin != request.shouldShowPin) {
                return false;
            } else if (this.isFreshLogin != request.isFreshLogin) {
                return false;
            } else {
                return Intrinsics.areEqual(this.sessionId, request.sessionId);
            }
        }
    }

    public final int hashCode() {
        byte pinFlag = this.shouldShowPin ? (byte)1 : 0;
        byte freshFlag = this.isFreshLogin ? (byte)1 : 0;
        // Each flag counts as 1 or 0. With shouldShowPin true and isFreshLogin false, this gives
        // (1*31+0)*31 + sessionId.hashCode(), which is 961 plus the id's hash.
        return (((pinFlag * 31) + freshFlag) * 31 + this.sessionId.hashCode());
    }

    public final String toString() {
        return "ShowPinRequest(shouldShowPin=" + this.shouldShowPin + ", isFreshLogin=" + this.isFreshLogin + ", sessionId=" + this.sessionId + ')';
    }
}
