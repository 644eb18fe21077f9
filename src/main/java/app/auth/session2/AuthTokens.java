/*
 * Holds one session's credentials as an immutable value: two authentication tokens that the
 * constructor rejects when null, a session id and refresh token that may be null, and an expiry
 * time. equals and hashCode both cover all five fields, so instances compare by content. toString
 * prints every field, token values included.
 */
package app.auth.session2;

import androidx.fragment.app.o1_2;

public final class AuthTokens {
    public final String grandCentralAuthenticationToken;
    public final String refreshToken;
    public final String sessionId;
    public final String ticketBoothAuthenticationToken;
    public final long tokensExpireAt;

    /**
     * The expiry comes first here although it is declared last among the fields, so callers
     * passing positional arguments must follow this order.
     */
    public AuthTokens(long tokensExpireAt, String ticketBoothAuthenticationToken, String grandCentralAuthenticationToken, String sessionId, String refreshToken) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ticketBoothAuthenticationToken, "ticketBoothAuthenticationToken");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(grandCentralAuthenticationToken, "grandCentralAuthenticationToken");

        this.ticketBoothAuthenticationToken = ticketBoothAuthenticationToken;
        this.grandCentralAuthenticationToken = grandCentralAuthenticationToken;
        this.sessionId = sessionId;
        this.refreshToken = refreshToken;
        this.tokensExpireAt = tokensExpireAt;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AuthTokens)) {
            return false;
        }
        AuthTokens authTokens = (AuthTokens) other;
        // areEqual treats two nulls as equal, so two token sets that both lack a session id or
        // refresh token can still match.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.ticketBoothAuthenticationToken, authTokens.ticketBoothAuthenticationToken) && kotlin.jvm.internal.Intrinsics.areEqual(this.grandCentralAuthenticationToken, authTokens.grandCentralAuthenticationToken) && kotlin.jvm.internal.Intrinsics.areEqual(this.sessionId, authTokens.sessionId) && kotlin.jvm.internal.Intrinsics.areEqual(this.refreshToken, authTokens.refreshToken) && this.tokensExpireAt == authTokens.tokensExpireAt;
    }

    @Override
    public final int hashCode() {
        int b9 = o1_2.b(this.grandCentralAuthenticationToken, this.ticketBoothAuthenticationToken.hashCode() * 31, 31);
        String str = this.sessionId;
        // A null sessionId or refreshToken adds 0 before the running total is multiplied by 31, so
        // null fields hash the same way every time, matching equals.
        int hashCode = (b9 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.refreshToken;
        return Long.hashCode(this.tokensExpireAt) + ((hashCode + (str2 != null ? str2.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        return "Input(ticketBoothAuthenticationToken=" + this.ticketBoothAuthenticationToken + ", grandCentralAuthenticationToken=" + this.grandCentralAuthenticationToken + ", sessionId=" + this.sessionId + ", refreshToken=" + this.refreshToken + ", tokensExpireAt=" + this.tokensExpireAt + ")";
    }
}
