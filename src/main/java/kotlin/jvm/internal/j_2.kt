package kotlin.jvm.internal

import android.content.Context
import android.content.res.Configuration
import app.compat.CompatUtils
import app.preferences.AppPreferenceKeys
import app.util.reflect.PreferencesStoreProvider
import java.util.Locale

/**
 * The locale configuration the activities attach their base
 * context with (attachBaseContext): the base context's configuration with the language the user
 * picked (AppPreferenceKeys.languageKey in the preferences DataStore, as
 * RalreMexApplication.onConfigurationChanged reads it); with none stored, the context's own locale.
 */
object j_2 {
    @JvmStatic
    fun a(context: Context): Configuration {
        val preferences = PreferencesStoreProvider.preferencesFor(context)
        val storedLanguage = CompatUtils.readBlocking(preferences, AppPreferenceKeys(preferences).languageKey) as String?
        return Configuration(context.resources.configuration).apply {
            storedLanguage?.let { setLocale(Locale(it)) }
        }
    }
}
