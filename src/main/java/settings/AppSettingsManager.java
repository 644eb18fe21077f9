package settings;

/**
 * Added (not in the first commit): the analytics SDK's app-settings fetch. The settings server is
 * not reached from this build, so fetchSettings returns null (no settings) and the callers keep
 * what they have.
 */
public final class AppSettingsManager {
    private AppSettingsManager() {
    }

    public static ViewPathNode fetchSettings(String applicationId, boolean forceRequery) {
        return null;
    }
}
