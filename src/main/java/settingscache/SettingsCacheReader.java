package settingscache;

import org.json.JSONObject;

/**
 * Reads the cached settings JSON (null when nothing is cached),
 * as PhraseLocaleManager.loadCachedSettings uses it.
 */
public interface SettingsCacheReader {
    JSONObject readCachedSettings();
}
