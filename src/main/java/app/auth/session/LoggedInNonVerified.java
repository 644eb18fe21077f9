/*
 * Login state for a signed-in user whose profile is not yet verified. It also records whether that
 * profile was still in the DRAFT state.
 */
package app.auth.session;

import kotlin.jvm.internal.Intrinsics;

import app.payment.UserProfile;

import com.ralremex.passenger.common.service.response.profile.ProfileResponse;

public final class LoggedInNonVerified extends LoginState {
    public final UserProfile userProfile;
    public final boolean isDraft;

    public LoggedInNonVerified(UserProfile userProfile) {
        this.userProfile = userProfile;
        // isDraft is read once from the profile's currentState here. Later changes to that state
        // on the same profile are not reflected in it.
        this.isDraft = userProfile.currentState == ProfileResponse.State.DRAFT;
    }

    /**
     * Only the profile takes part in equality. isDraft is left out of equals, hashCode and
     * toString.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LoggedInNonVerified)) {
            return false;
        } else {
            LoggedInNonVerified state = (LoggedInNonVerified)other;
            return Intrinsics.areEqual(this.userProfile, state.userProfile);
        }
    }

    public final int hashCode() {
        return this.userProfile.hashCode();
    }

    public final String toString() {
        return "LoggedInNonVerified(userProfile=" + this.userProfile + ')';
    }
}
