/*
 * Login state for a session whose profile is still known but has expired or been revoked. It wraps
 * that profile and defines equality, hashing and text entirely through the profile.
 */
package app.auth.session;

import kotlin.jvm.internal.Intrinsics;

import app.payment.UserProfile;

public final class ExpiredOrRevoked extends LoginState {
    public final UserProfile userProfile;

    public ExpiredOrRevoked(UserProfile userProfile) {
        this.userProfile = userProfile;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ExpiredOrRevoked)) {
            return false;
        } else {
            ExpiredOrRevoked state = (ExpiredOrRevoked)other;
            // Intrinsics.areEqual treats two null profiles as equal and otherwise defers to the
            // profile's equals.
            return Intrinsics.areEqual(this.userProfile, state.userProfile);
        }
    }

    public final int hashCode() {
        // The hash is the profile's own hash, so it stays consistent with equals, which compares
        // only the profile.
        return this.userProfile.hashCode();
    }

    public final String toString() {
        return "ExpiredOrRevoked(userProfile=" + this.userProfile + ')';
    }
}
