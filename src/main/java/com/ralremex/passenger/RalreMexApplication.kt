/*
 * Sets up the application process. The base context gets a locale-adjusted configuration wrapped
 * by PhraseSdk. onCreate then starts, in order, the Phrase core, country data, crash reporting,
 * push messaging, attribution, Lottie settings and an activity lifecycle tracker.
 * onConfigurationChanged re-applies the stored language after each system configuration change, so
 * the chosen language survives system locale switches.
 */
package com.ralremex.passenger

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import androidx.core.os.ConfigurationCompat
import androidx.multidex.MultiDex
import app.compat.CompatUtils
import app.context.mapping.PhraseLogger
import app.context.mapping.PhraseSdk
import app.events.AppEventsHelper
import com.airbnb.lottie.L
import app.lifecycle.ActivityLifecycleTracker
import app.locale2.LanguageCodes
import app.locale2.LocaleConfigs
import app.locale2.PhraseLocaleManager
import app.preferences.AppPreferenceKeys
import app.util.reflect.PreferencesStoreProvider
import com.appsflyer.AppsFlyerLib
import com.blongho.country_data.World
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.onesignal.OneSignal
import com.phrase.android.sdk.Severity
import dagger.hilt.android.HiltAndroidApp
import java.util.Locale
import javax.inject.Inject

@HiltAndroidApp
class RalreMexApplication : Hilt_RalreMexApplication() {

    @Inject
    lateinit var oneSignalWrapper: AppEventsHelper

    /**
     * The locale is applied before PhraseSdk wraps the context, so the wrapper sees it.
     * MultiDex.install runs after super because it needs the attached base context.
     */
    override fun attachBaseContext(base: Context) {
        val localizedContext = base.createConfigurationContext(LocaleConfigs.localizedConfiguration(base))
        super.attachBaseContext(PhraseSdk.wrapContext(localizedContext))
        MultiDex.install(this)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val resources = getResources()
        val preferences = PreferencesStoreProvider.preferencesFor(this)
        val appKeys = AppPreferenceKeys(preferences)
        // The stored language is read synchronously. The fallback order is the stored code, then
        // the first system locale, then English. For example, a stored "es" yields Locale("es")
        // whatever the system setting.
        val storedLanguage = CompatUtils.readBlocking(preferences, appKeys.languageKey) as String?
        val language = storedLanguage?.let { Locale(it) }
            ?: ConfigurationCompat.getLocales(getResources().configuration)[0]
            ?: Locale.ENGLISH
        // The fresh Configuration carries only the locale. The JVM default is set as well, so
        // Locale.getDefault() callers agree with resources.
        val configuration = Configuration()
        Locale.setDefault(language)
        configuration.setLocale(language)
        resources.updateConfiguration(configuration, getResources().displayMetrics)
    }

    override fun onCreate() {
        super.onCreate()
        // A core is created only when none exists yet; otherwise the existing one is kept and a
        // warning is logged.
        if (PhraseSdk.core != null) {
            PhraseLogger.log(Severity.Warning, "Phrase has been already initialized", null)
        } else {
            val appContext = applicationContext
            PhraseSdk.core = PhraseLocaleManager(appContext)
        }
        val locale = LanguageCodes.fromLanguage(Locale.getDefault().language)
        PhraseSdk.setLocale(locale)
        PhraseSdk.enqueueUpdate { }
        // The elvis branch runs only when core is null, because the let block otherwise yields
        // Unit.
        PhraseSdk.core?.let { it.timeout = 100000 }
            ?: PhraseLogger.error("Phrase has not been initialized", null)
        World.init(this)

        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)

        OneSignal.initWithContext(this)
        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID")
        OneSignal.sendTag("type", "customer")
        OneSignal.promptForPushNotifications()
        // Application is not an Activity, so the launch intent needs FLAG_ACTIVITY_NEW_TASK. If
        // the package has no launch intent, nothing starts.
        OneSignal.setNotificationOpenedHandler {
            // Bring the app to the front when a notification is opened
            packageManager.getLaunchIntentForPackage(packageName)?.let { intent ->
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
        }

        val appsFlyer = AppsFlyerLib.getInstance()
        appsFlyer.init("YOUR_APPSFLYER_DEV_KEY", null, this)
        appsFlyer.start(this)
        appsFlyer.setDebugLog(false)

        L.setFetcher(null)
        L.setCacheProvider(null)
        L.setTraceEnabled(true)
        // Lottie 5.2 has no switches for its network cache and path interpolator cache.

        registerActivityLifecycleCallbacks(ActivityLifecycleTracker())
    }
}
