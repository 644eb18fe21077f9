package settingsapi;

/**
 * Added (not in the first commit): the remote settings source PhraseLocaleManager's settings
 * constructor stores.
 */
public interface SettingsSource {
}
