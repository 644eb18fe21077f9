package app.locale2

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * The configuration RalreMexApplication.attachBaseContext builds its
 * localized context from: the base context's configuration with the JVM default locale set.
 */
object LocaleConfigs {
    @JvmStatic
    fun localizedConfiguration(context: Context): Configuration =
        Configuration(context.resources.configuration).apply { setLocale(Locale.getDefault()) }
}
