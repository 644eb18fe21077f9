package app.auth;

import app.passenger.api.PlatformApi;
import app.passenger.api.TransferApi;

/**
 * Holds one platform API and one transfer API, both set once and never reassigned.
 */
public final class ConfigPair {

    public final PlatformApi primary;
    public final TransferApi secondary;

    public ConfigPair(
            PlatformApi primary,
            TransferApi secondary
    ) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
