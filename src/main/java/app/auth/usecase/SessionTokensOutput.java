/*
 * Immutable value object that holds a ticket-booth token, a grand-central token, an expiry value
 * and a profile. equality, hashing and text form are built from all four fields. It carries the
 * same data as AuthenticationOutput minus the refresh token. The two types never compare equal,
 * because each equals checks for its own class.
 */
package app.auth.usecase;

import androidx.fragment.app.o1_2;

import com.ralremex.passenger.common.service.response.profile.ProfileResponse;

public final class SessionTokensOutput {
    public final ProfileResponse profileResponse;
    public final long tokensExpiresAt;
    public final String ticketBoothAuthenticationToken;
    public final String grandCentralAuthenticationToken;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionTokensOutput)) {
            return false;
        }
        SessionTokensOutput sessionTokensOutput = (SessionTokensOutput) obj;
        // Intrinsics.areEqual treats two nulls as equal, so null tokens or a null profile do not
        // make equals throw.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.ticketBoothAuthenticationToken, sessionTokensOutput.ticketBoothAuthenticationToken)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.grandCentralAuthenticationToken, sessionTokensOutput.grandCentralAuthenticationToken)) {
            return false;
        }
        if (this.tokensExpiresAt != sessionTokensOutput.tokensExpiresAt) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.profileResponse, sessionTokensOutput.profileResponse)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // profileResponse and ticketBoothAuthenticationToken must be non-null here because
        // hashCode is called on them directly. An expiry below 2^32 contributes itself after the
        // XOR fold; for example, 5 gives 5.
        return this.profileResponse.hashCode() + ((o1_2.b(this.grandCentralAuthenticationToken, this.ticketBoothAuthenticationToken.hashCode() * 31, 31) + ((int) (this.tokensExpiresAt ^ (this.tokensExpiresAt >>> 32)))) * 31);
    }

    @Override
    public final String toString() {
        // The text label is "Output(", the same as in AuthenticationOutput. The two can be told
        // apart only by whether ticketBoothRefreshToken appears.
        return "Output(ticketBoothAuthenticationToken=" + this.ticketBoothAuthenticationToken + ", grandCentralAuthenticationToken=" + this.grandCentralAuthenticationToken + ", tokensExpiresAt=" + this.tokensExpiresAt + ", profileResponse=" + this.profileResponse + ")";
    }

    /**
     * Arguments go in the same order as in AuthenticationOutput, minus the refresh token.
     */
    public SessionTokensOutput(String ticketBoothAuthenticationToken, String grandCentralAuthenticationToken, long tokensExpiresAt, ProfileResponse profileResponse) {
        this.ticketBoothAuthenticationToken = ticketBoothAuthenticationToken;
        this.grandCentralAuthenticationToken = grandCentralAuthenticationToken;
        this.tokensExpiresAt = tokensExpiresAt;
        this.profileResponse = profileResponse;
    }
}
