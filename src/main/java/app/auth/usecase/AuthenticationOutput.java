/*
 * Immutable value object that holds a ticket-booth access token, a ticket-booth refresh token, a
 * grand-central token, one expiry value and a loaded profile. The constructor only stores its five
 * arguments. equals, hashCode and toString all read every field, so two instances with the same
 * tokens, expiry and profile compare equal and hash alike.
 */
package app.auth.usecase;

import androidx.fragment.app.o1_2;

import com.ralremex.passenger.common.service.response.profile.ProfileResponse;

public final class AuthenticationOutput {
    public final ProfileResponse profileResponse;
    public final long tokensExpiresAt;
    public final String ticketBoothAuthenticationToken;
    public final String ticketBoothRefreshToken;
    public final String grandCentralAuthenticationToken;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthenticationOutput)) {
            return false;
        }
        AuthenticationOutput authenticationOutput = (AuthenticationOutput) obj;
        // Fields are compared in this order: ticket-booth token, grand-central token, expiry,
        // refresh token, profile. Intrinsics.areEqual treats two nulls as equal, so equals itself
        // tolerates null fields.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.ticketBoothAuthenticationToken, authenticationOutput.ticketBoothAuthenticationToken)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.grandCentralAuthenticationToken, authenticationOutput.grandCentralAuthenticationToken)) {
            return false;
        }
        if (this.tokensExpiresAt != authenticationOutput.tokensExpiresAt) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.ticketBoothRefreshToken, authenticationOutput.ticketBoothRefreshToken)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.profileResponse, authenticationOutput.profileResponse)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this calls hashCode directly on profileResponse and
        // ticketBoothAuthenticationToken, so both must be non-null whenever an instance is hashed.
        // The expiry is folded to an int by XOR-ing its upper 32 bits into its lower 32. For
        // example, 0x100000002 becomes 2 ^ 1 = 3.
        return this.profileResponse.hashCode() + o1_2.b(this.ticketBoothRefreshToken, (o1_2.b(this.grandCentralAuthenticationToken, this.ticketBoothAuthenticationToken.hashCode() * 31, 31) + ((int) (this.tokensExpiresAt ^ (this.tokensExpiresAt >>> 32)))) * 31, 31);
    }

    @Override
    public final String toString() {
        return "Output(ticketBoothAuthenticationToken=" + this.ticketBoothAuthenticationToken + ", grandCentralAuthenticationToken=" + this.grandCentralAuthenticationToken + ", tokensExpiresAt=" + this.tokensExpiresAt + ", ticketBoothRefreshToken=" + this.ticketBoothRefreshToken + ", profileResponse=" + this.profileResponse + ")";
    }

    /**
     * Parameter order differs from the field declarations and follows equals and toString. Callers
     * pass the ticket-booth token first, the grand-central token second and the refresh token
     * fourth.
     */
    public AuthenticationOutput(String ticketBoothAuthenticationToken, String grandCentralAuthenticationToken, long tokensExpiresAt, String ticketBoothRefreshToken, ProfileResponse profileResponse) {
        this.ticketBoothAuthenticationToken = ticketBoothAuthenticationToken;
        this.grandCentralAuthenticationToken = grandCentralAuthenticationToken;
        this.tokensExpiresAt = tokensExpiresAt;
        this.ticketBoothRefreshToken = ticketBoothRefreshToken;
        this.profileResponse = profileResponse;
    }
}
