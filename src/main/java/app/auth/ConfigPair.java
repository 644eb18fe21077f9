package app.auth;

import app.passenger.api.PlatformApi;
import app.passenger.api.TransferApi;

/**
 * Holds one platform API and one transfer API, both set once and never reassigned.
 */
public final class ConfigPair {

    public final PlatformApi primary;
    public final TransferApi secondary;
    // The platform API under the name the archive fetcher reads.
    public final PlatformApi service;

    public ConfigPair(
            PlatformApi primary,
            TransferApi secondary
    ) {
        this.primary = primary;
        this.secondary = secondary;
        this.service = primary;
    }
}
