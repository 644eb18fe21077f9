package app.events;

import kotlin.Unit;

/**
 * Carries the end of the inactivity session: the session timer reports it with onExpired, and it
 * goes on the token-expiry stream UserViewModel listens to (tokens.TokenStore.tokensExpiredProcessor):
 * one stream under two names.
 */
public final class SessionStore {
    public final void onExpired(Unit unit) {
        tokens.TokenStore.tokensExpiredProcessor.onNext(unit);
    }
}
