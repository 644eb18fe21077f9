package analytics;

/**
 * Stand-in for the Firebase measurement feature flags (SDK internals the registry does not
 * serve), with only the flag kind 3 of androidx.camera.core.impl.utils.executor.b_2 reads. Off.
 */
public final class FeatureFlags {
    public static final FeatureFlags consentCheck = new FeatureFlags(false);

    public final boolean defaultValue;

    private FeatureFlags(boolean defaultValue) {
        this.defaultValue = defaultValue;
    }
}
