package settings;

/**
 * Added (not in the first commit): the app-events settings of the analytics SDK under the name its
 * callers use: the session timeout in seconds and the JSON of the event settings.
 */
public final class ViewPathNode {
    public final int timeoutSeconds;
    public final String eventSettingsJson;

    public ViewPathNode(int timeoutSeconds, String eventSettingsJson) {
        this.timeoutSeconds = timeoutSeconds;
        this.eventSettingsJson = eventSettingsJson;
    }
}
