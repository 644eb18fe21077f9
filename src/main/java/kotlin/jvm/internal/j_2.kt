package kotlin.jvm.internal

import android.content.Context
import android.content.res.Configuration

/**
 * Added (not in the first commit): the locale configuration the activities attach their base
 * context with (attachBaseContext). Gap: the language the user picked (AppPreferenceKeys.languageKey
 * in the preferences DataStore) is not read here, so the context keeps its own locale.
 */
object j_2 {
    @JvmStatic
    fun a(context: Context): Configuration = Configuration(context.resources.configuration)
}
