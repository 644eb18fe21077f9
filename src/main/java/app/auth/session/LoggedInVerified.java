/*
 * Login state for a signed-in user whose profile is verified. It wraps that profile, and equality
 * and hashing depend on the profile alone.
 */
package app.auth.session;

import kotlin.jvm.internal.Intrinsics;

import app.payment.UserProfile;

public final class LoggedInVerified extends LoginState {
    public final UserProfile userProfile;

    public LoggedInVerified(UserProfile userProfile) {
        this.userProfile = userProfile;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LoggedInVerified)) {
            return false;
        } else {
            LoggedInVerified state = (LoggedInVerified)other;
            // Two instances are equal exactly when their profiles are equal by
            // Intrinsics.areEqual.
            return Intrinsics.areEqual(this.userProfile, state.userProfile);
        }
    }

    public final int hashCode() {
        return this.userProfile.hashCode();
    }

    public final String toString() {
        return "LoggedInVerified(userProfile=" + this.userProfile + ')';
    }
}
