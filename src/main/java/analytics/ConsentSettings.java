package analytics;

/**
 * Stand-in for the Firebase measurement consent settings (SDK internals the registry does not
 * serve), with only what kind 3 of androidx.camera.core.impl.utils.executor.b_2 calls. The stored
 * form is the SDK's "G1..." string: the character after 'G1' is the analytics-storage state, where
 * '0' denies it; anything else (or nothing stored) grants it.
 */
public final class ConsentSettings {
    private final boolean analyticsStorage;

    private ConsentSettings(boolean analyticsStorage) {
        this.analyticsStorage = analyticsStorage;
    }

    public static ConsentSettings fromString(String value) {
        if (value == null || value.length() < 4 || !value.startsWith("G1")) {
            return new ConsentSettings(true);
        }
        return new ConsentSettings(value.charAt(3) != '0');
    }

    public boolean analyticsStorageGranted() {
        return analyticsStorage;
    }
}
