package settingsapi;

/**
 * The remote settings source PhraseLocaleManager's settings
 * constructor stores.
 */
public interface SettingsSource {
}
