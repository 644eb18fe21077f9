/*
 * Keeps nine untyped Object fields that each constructor fills with a different kind of object, so
 * each method works only on an instance built by the matching constructor. The Context constructor
 * sets up a main-thread handler, a single-thread executor, two cache directories and the app
 * version, then loads cached translations through updateLocale and registers for locale-change
 * broadcasts. The settings constructor seeds an AtomicReference with default settings, and
 * loadCachedSettings reads, parses and expiry-checks cached JSON settings. The Provider
 * constructor backs get(), and buildDeviceModel checks boxed field values before building a
 * DeviceInfo.
 */
package app.locale2;

import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.appcompat.app.d0_2;
import androidx.appcompat.app.y0_2;
import androidx.work.impl.WorkDatabase;

import app.context.mapping.LocaleBundle;
import app.context.mapping.PhraseLogger;
import app.context.mapping.PhraseSdk;
import app.translation.cache.CachedTranslations;
import app.translation.cache.TranslationStore;

import com.google.android.play.core.assetpacks.c1_2;
import com.google.android.play.core.assetpacks.s_2;
import com.google.android.play.core.assetpacks.y_2;
import com.google.firebase.crashlytics.internal.settings.SettingsCacheBehavior;

import devicereport.DeviceInfo;

import di.CertificateConfirmationState;
import dagger.Lazy;
import javax.inject.Provider;

import flags.ReportFlags;

import foreground.ForegroundHandler;

import java.io.File;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

import ota.OtaTranslations;

import phrasecache.CompleterHolder;

import settings.AppSettings;

import settingsapi.SettingsSource;

import settingscache.SettingsCacheReader;

import strings.Strings;

import support.Delegate;

import taskexec.TaskRunner;

import com.google.android.gms.tasks.TaskCompletionSource;

import text.StringUtils;

import time.Clock;

public final class PhraseLocaleManager implements Provider {
    /**
     * Each field's real type depends on the constructor: handler is a Provider, a main-thread
     * Handler or a Context. Methods cast fields to the type their constructor stored, so calling a
     * method on an instance built another way throws ClassCastException.
     */
    public Object handler;
    public Object executor;
    public Object store;
    public Object cache;
    public Object service;
    public Object versionName;
    public Object localeBundle;
    public Object database;
    public Object resultRef;
    // The translation download timeout in milliseconds the application sets (RalreMexApplication).
    public int timeout;

    /**
     * Leaves every field null and timeout at 0; buildDeviceModel only succeeds after the public
     * fields are set to boxed values.
     */
    public PhraseLocaleManager() {}

    public final DeviceInfo buildDeviceModel() {
        // Builds num from the names of unset properties: if only handler and versionName are null,
        // num becomes " arch model".
        String num = (Integer) this.handler == null ? " arch" : "";
        if ((String) this.versionName == null) {
            num = num + " model";
        }
        if ((Integer) this.executor == null) {
            num = Strings.joinPair(num, " cores");
        }
        if ((Long) this.store == null) {
            num = Strings.joinPair(num, " ram");
        }
        if ((Long) this.cache == null) {
            num = Strings.joinPair(num, " diskSpace");
        }
        if ((Boolean) this.service == null) {
            num = Strings.joinPair(num, " simulator");
        }
        if ((Integer) this.database == null) {
            num = Strings.joinPair(num, " state");
        }
        if ((String) this.resultRef == null) {
            num = Strings.joinPair(num, " manufacturer");
        }
        if ((String) this.localeBundle == null) {
            num = Strings.joinPair(num, " modelClass");
        }
        // An empty num means every checked field was set, so DeviceInfo is built only when all
        // nine values are present.
        if (num.isEmpty()) {
            return new DeviceInfo((Integer) this.handler, (String) this.versionName, (Integer) this.executor,
                    (Long) this.store, (Long) this.cache, (Boolean) this.service, (Integer) this.database,
                    (String) this.resultRef, (String) this.localeBundle);
        }
        // The message names each missing property, for example "Missing required properties: arch
        // model".
        throw new IllegalStateException("Missing required properties:".concat(num));
    }

    @Override
    public final Object get() {
        // Needs the Provider constructor. Every provider is called in this order even where its
        // result is dropped. The executor and resultRef providers are wrapped in DoubleCheck
        // lazies, so they resolve only on first use and then reuse that value.
        Object storageValue = ((Provider) this.handler).get();
        Lazy primaryLazy = dagger.internal.DoubleCheck.lazy((Provider) this.executor);
        Object managerValue = ((Provider) this.store).get();
        ((Provider) this.cache).get();
        ((Provider) this.service).get();
        ((Provider) this.database).get();
        Object stateValue = ((Provider) this.versionName).get();
        Lazy secondaryLazy = dagger.internal.DoubleCheck.lazy((Provider) this.resultRef);
        ((Provider) this.localeBundle).get();
        Object staticField = c1_2.e;
        return new c1_2((com.google.android.play.core.assetpacks.l_2) storageValue, primaryLazy,
                (com.google.android.play.core.assetpacks.k_2) managerValue, (s_2) stateValue, secondaryLazy);
    }

    /**
     * Needs the settings constructor, with the cache reader in service and the parser in store.
     * Returns null for SKIP_CACHE_LOOKUP, for missing or unparseable cached JSON, for expired
     * settings and for any exception.
     */
    public final AppSettings loadCachedSettings(SettingsCacheBehavior settingsCacheBehavior) {
        try {
            if (SettingsCacheBehavior.SKIP_CACHE_LOOKUP.equals(settingsCacheBehavior)) {
                return null;
            }
            JSONObject json = ((SettingsCacheReader) this.service).readCachedSettings();
            if (json == null) {
                Log.isLoggable("FirebaseCrashlytics", 3);
                return null;
            }
            AppSettings cachedSettings = ((androidx.appcompat.app.s_2) this.store).o(json);
            if (cachedSettings == null) {
                Log.e("FirebaseCrashlytics", "Failed to parse cached settings data.", null);
                return null;
            }
            json.toString();
            Log.isLoggable("FirebaseCrashlytics", 3);
            ((Clock) this.cache).getClass();
            long currentTimeMillis = System.currentTimeMillis();
            // IGNORE_CACHE_EXPIRATION skips this check. Otherwise settings expiring at 1000 are
            // rejected when the time is 1001 and kept when it is 1000.
            if (!SettingsCacheBehavior.IGNORE_CACHE_EXPIRATION.equals(settingsCacheBehavior)
                    && cachedSettings.expiresAtMillis < currentTimeMillis) {
                Log.isLoggable("FirebaseCrashlytics", 3);
                return null;
            }
            Log.isLoggable("FirebaseCrashlytics", 3);
            return cachedSettings;
        } catch (Exception e) {
            Log.e("FirebaseCrashlytics", "Failed to get cached settings", e);
            return null;
        }
    }

    /**
     * Needs the Context constructor. When the load succeeds, the translations are published with
     * the bundle's locale through PhraseSdk.otaCallback. When it fails, the callback set earlier
     * stays in place.
     */
    public final void updateLocale() {
        CompleterHolder completerHolder = (CompleterHolder) this.cache;
        LocaleBundle localeBundle = (LocaleBundle) this.localeBundle;
        // This null check sits outside the try, so a missing CompleterHolder throws instead of
        // being ignored.
        completerHolder.getClass();
        CachedTranslations translations = null;
        try {
            translations = completerHolder.loadTranslations(localeBundle);
        } catch (Throwable unused) {
            // A missing or unreadable cache leaves the current translations in place.
        }
        if (translations != null) {
            PhraseLocaleManager core = PhraseSdk.core;
            PhraseSdk.otaCallback = new OtaTranslations(translations, ((LocaleBundle) this.localeBundle).locale);
        }
    }

    /**
     * The slots must match what get() reads: the values from handler, store and versionName are
     * cast to the argument types of the c1_2 constructor.
     */
    public PhraseLocaleManager(Provider handlerProvider, CertificateConfirmationState executorProvider,
            CertificateConfirmationState storeProvider, Provider cacheProvider, Provider serviceProvider,
            Provider databaseProvider, Provider versionNameProvider, Provider resultRefProvider,
            Provider localeBundleProvider) {
        this.handler = handlerProvider;
        this.executor = executorProvider;
        this.store = storeProvider;
        this.cache = cacheProvider;
        this.service = serviceProvider;
        this.database = databaseProvider;
        this.versionName = versionNameProvider;
        this.resultRef = resultRefProvider;
        this.localeBundle = localeBundleProvider;
    }

    public PhraseLocaleManager(Context context) {
        String str;
        this.handler = new Handler(Looper.getMainLooper());
        this.executor = Executors.newSingleThreadExecutor();
        this.store = new TranslationStore(context);
        // The same folder name is created under both the files directory and the cache directory.
        // The result of mkdirs is ignored, so a folder that already exists is fine.
        File file = new File(context.getFilesDir(), ".phrase_cache");
        file.mkdirs();
        File file2 = new File(context.getCacheDir(), ".phrase_cache");
        file2.mkdirs();
        CompleterHolder completerHolder = new CompleterHolder(file, file2);
        this.cache = completerHolder;
        // The Delegate wraps the same CompleterHolder that cache holds, so both fields share one
        // translation cache.
        this.service = new Delegate(completerHolder);
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            String str2 = packageInfo.versionName;
            // A null or blank version name is handled like a missing package: both paths log one
            // error and leave versionName null.
            if (str2 == null || StringUtils.isBlank(str2)) {
                throw new PackageManager.NameNotFoundException();
            }
            str = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException unused) {
            PhraseLogger.error("Could not read app version", null);
            str = null;
        }
        this.versionName = str;
        this.localeBundle = new LocaleBundle("YOUR_SECRET", "YOUR_APP_ID", null);
        // updateLocale reads localeBundle, so it must run after that field is assigned. The
        // receiver gets this instance and sees locale changes only from this point on.
        updateLocale();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.LOCALE_CHANGED");
        context.registerReceiver(new d0_2(this, 9), intentFilter);
    }

    public PhraseLocaleManager(Context context, y_2 requestData, Clock clock, androidx.appcompat.app.s_2 parser,
            SettingsCacheReader cacheReader, Delegate delegate, SettingsSource settingsSource) {
        // resultRef holds the current AppSettings, and localeBundle holds a TaskCompletionSource
        // inside an AtomicReference so it can be swapped atomically.
        this.resultRef = new AtomicReference<>();
        this.localeBundle = new AtomicReference<>(new TaskCompletionSource());
        this.handler = context;
        this.executor = requestData;
        this.cache = clock;
        this.store = parser;
        this.service = cacheReader;
        this.database = delegate;
        this.versionName = settingsSource;
        // Start from the defaults that an empty settings object yields.
        AtomicReference settingsRef = (AtomicReference) this.resultRef;
        JSONObject defaults = new JSONObject();
        // With an empty object, optInt returns its fallback of 8 custom exception events and
        // optBoolean returns true for collect_reports.
        int maxCustomExceptionEvents = defaults.optInt("max_custom_exception_events", 8);
        com.facebook.j_2 sessionData = new com.facebook.j_2(maxCustomExceptionEvents, 4, 1);
        boolean collectReports = defaults.optBoolean("collect_reports", true);
        ReportFlags reportFlags = new ReportFlags(collectReports);
        // has("expires_at") is false for the empty object, so expiry is the current time plus
        // 3600000 ms, which is one hour.
        long expiresAt = defaults.has("expires_at") ? defaults.optLong("expires_at")
                : System.currentTimeMillis() + 3600000L;
        settingsRef.set(new AppSettings(expiresAt, null, sessionData, reportFlags));
    }

    /**
     * For the WorkManager path, the application context is stored instead of the passed one, which
     * ties the instance to the process rather than to a shorter-lived context.
     */
    public PhraseLocaleManager(Context context, androidx.work.Configuration configuration, TaskRunner taskRunner,
            ForegroundHandler foregroundHandler, WorkDatabase workDatabase, String workerName) {
        // Each instance gets its own RuntimeExtras, so extras are not shared between workers.
        this.localeBundle = new androidx.work.WorkerParameters.RuntimeExtras();
        this.handler = context.getApplicationContext();
        this.cache = taskRunner;
        this.store = foregroundHandler;
        this.service = configuration;
        this.database = workDatabase;
        this.versionName = workerName;
    }
}
