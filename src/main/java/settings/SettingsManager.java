package settings;

/**
 * Added (not in the first commit): the analytics SDK's cached app settings. Settings come from the
 * SDK's server, which this build does not reach, so there are none: getSettings returns null and
 * the callers fall back to their defaults.
 */
public final class SettingsManager {
    private SettingsManager() {
    }

    public static ViewPathNode getSettings(String applicationId) {
        return null;
    }
}
