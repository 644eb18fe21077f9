package tokens;

import events.EventProcessor;

/**
 * Holder of the token-expiry event stream that UserViewModel listens to for its lifetime.
 */
public final class TokenStore {
    public static final EventProcessor<Object> tokensExpiredProcessor = new EventProcessor<>();

    private TokenStore() {
    }
}
