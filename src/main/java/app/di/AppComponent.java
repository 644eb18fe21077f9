package app.di;

import android.content.Context;

import com.chuckerteam.chucker.api.ChuckerCollector;
import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.chuckerteam.chucker.api.RetentionManager;

import analytics.AppsFlyerTracker;
import app.analytics2.SelectPayoutFactory;
import app.common.Checks;
import app.common.SettingsModule;
import app.components.InjectedComponent;
import app.components.entry.ComponentEntryPoint;
import app.device.EnvironmentHelper;
import javax.inject.Provider;
import app.modules.api.ApiModule;
import app.modules.base.BaseModule;
import app.modules.common.CommonModule;
import app.subscription.cancel.SdkRegistry;
import app.util.reflect.PreferencesStoreModule;

/**
 * Application-wide graph. It stores the modules passed in and wires nine ServiceProvider instances
 * to ids 0 to 8.
 */
public final class AppComponent implements ApplicationInjector, ComponentEntryPoint,
        dagger.hilt.android.internal.managers.d_2, InjectedComponent,
        dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint {

    /**
     * An alias of this, handed to every provider so it can read the component's fields later.
     */
    public final AppComponent self;

    public final ApiModule deviceModule;
    public final PreferencesStoreModule serviceModule;
    public final BaseModule cacheModule;
    public final BaseModule sessionModule;
    public final CommonModule authModule;
    public final BaseModule tracker;
    public final CommonModule storageModule;
    public final SettingsModule settingsModule;
    public final CommonModule analyticsModule;
    public final CommonModule chuckerModule;
    public final SelectPayoutFactory lifecycle;
    public final EnvironmentHelper appContext;
    public final BaseModule networkModule;
    public final SdkRegistry dispatchers;

    // Providers keyed by ServiceProvider id
    public Provider settingsProvider;
    public Provider deviceStorageProvider;
    public Provider deviceInfoProvider;
    public Provider grandCentralApiProvider;
    public Provider neoProvider;
    public Provider neoApiProvider;
    public Provider authProvider;
    public Provider ticketBoothApiProvider;
    public Provider chuckerProvider;

    // The same providers under the names that the view-model graph and the Hilt_ fragments
    // read (id 2 settings storage, id 3 preference store, id 8 encrypted prefs holder).
    public Provider storageProvider;
    public Provider preferenceStoreProvider;
    public Provider sessionRepositoryProvider;

    // What the send-money and invoice Hilt_ fragments are injected with. The event tracker
    // declares no members; the analytics resolves the step to resume for a login state, as the
    // view-model graph's ResumeStepResolver kind 5 does (ViewModelFactory case 52).
    public Provider eventTrackerProvider;
    public Provider analyticsProvider;

    // The PIN, OTP, enter-phone and introduction Hilt_ fragments take their schedulers
    // provider lazily from this one (the only injected member of theirs the other lines leave unset).
    public Provider sharedProvider;
    public Provider sharedDependencyProvider;

    // The stored modules under the names the Hilt_ fragments pass to the module factories.
    public final SdkRegistry appModule;
    public final SdkRegistry applicationModule;
    public final EnvironmentHelper contextModule;
    // The environment helper (appContext) under the name the request coordinator's provider reads.
    public final EnvironmentHelper environment;

    public AppComponent(BaseModule networkModule, CommonModule authModule, EnvironmentHelper appContext, BaseModule tracker, CommonModule storageModule, BaseModule sessionModule, CommonModule analyticsModule, PreferencesStoreModule serviceModule, BaseModule cacheModule, CommonModule chuckerModule, SelectPayoutFactory lifecycle, ApiModule deviceModule, SdkRegistry dispatchers, SettingsModule settingsModule) {
        // Must be assigned before the provider lines below, or every provider would capture null.
        this.self = this;
        this.deviceModule = deviceModule;
        this.serviceModule = serviceModule;
        this.cacheModule = cacheModule;
        this.sessionModule = sessionModule;
        this.authModule = authModule;
        this.tracker = tracker;
        this.storageModule = storageModule;
        this.settingsModule = settingsModule;
        this.analyticsModule = analyticsModule;
        this.chuckerModule = chuckerModule;
        this.lifecycle = lifecycle;
        this.appContext = appContext;
        this.networkModule = networkModule;
        this.dispatchers = dispatchers;
        // Each field receives the id whose branch produces its value, and field names do not
        // always match that value. For example, id 8 yields an EncryptedPrefsHolder. Ids 0, 4 and
        // 6 read deviceInfoProvider, neoProvider and authProvider, so those three fields must keep
        // ids 1, 5 and 7. The order of these lines does not matter, because no branch runs during
        // construction.
        this.settingsProvider = dagger.internal.DoubleCheck.provider(new ServiceProvider(self, 3));
        this.deviceStorageProvider = dagger.internal.DoubleCheck.provider(new ServiceProvider(self, 2));
        this.deviceInfoProvider = dagger.internal.DoubleCheck.provider(new ServiceProvider(self, 1));
        this.grandCentralApiProvider = dagger.internal.DoubleCheck.provider(new ServiceProvider(self, 0));
        this.neoProvider = dagger.internal.DoubleCheck.provider(new ServiceProvider(self, 5));
        this.neoApiProvider = dagger.internal.DoubleCheck.provider(new ServiceProvider(self, 4));
        this.authProvider = dagger.internal.DoubleCheck.provider(new ServiceProvider(self, 7));
        this.ticketBoothApiProvider = dagger.internal.DoubleCheck.provider(new ServiceProvider(self, 6));
        this.chuckerProvider = dagger.internal.DoubleCheck.provider(new ServiceProvider(self, 8));
        this.storageProvider = this.deviceStorageProvider;
        this.preferenceStoreProvider = this.settingsProvider;
        this.sessionRepositoryProvider = this.chuckerProvider;
        this.appModule = dispatchers;
        this.applicationModule = dispatchers;
        this.contextModule = appContext;
        this.environment = appContext;
        this.eventTrackerProvider = dagger.internal.DoubleCheck.provider(() -> new tracking.EventTracker() {
        });
        this.sharedProvider = dagger.internal.DoubleCheck.provider(() -> factory.DependencyFactory.provideSchedulers(dispatchers));
        this.sharedDependencyProvider = this.sharedProvider;
        this.analyticsProvider = dagger.internal.DoubleCheck.provider(() -> (core.Analytics) loginState ->
                new app.navigation2.ResumeStepResolver(factory.DependencyFactory.provideSchedulers(dispatchers), 5).execute(loginState));
    }

    /**
     * Creates a new tracker per call. Calling getClass() only makes a null tracker module throw.
     */
    public static AppsFlyerTracker provideDeviceInfo(AppComponent component) {
        Context context = component.appContext.context;
        Checks.checkNotNull(context);
        component.tracker.getClass();
        return new AppsFlyerTracker(context);
    }

    /**
     * Returns the stored instance and creates nothing.
     */
    public static SdkRegistry provideLifecycle(AppComponent component) {
        return component.dispatchers;
    }

    public static SettingsModule provideSettingsModule(AppComponent component) {
        return component.settingsModule;
    }

    // The same factories under the names other callers use.
    public static AppsFlyerTracker provideAppsFlyerWrapper(AppComponent component) {
        return provideDeviceInfo(component);
    }

    // The fragments' base dependency (BaseFragment's tracker) under the names the Hilt_
    // fragments call.
    public static AppsFlyerTracker provideBaseDependency(AppComponent component) {
        return provideDeviceInfo(component);
    }

    public static AppsFlyerTracker createBaseDependency(AppComponent component) {
        return provideDeviceInfo(component);
    }

    public static AppsFlyerTracker baseDependency(AppComponent component) {
        return provideDeviceInfo(component);
    }

    public static AppsFlyerTracker appsFlyerWrapper(AppComponent component) {
        return provideDeviceInfo(component);
    }

    public static AppsFlyerTracker provideBaseService(AppComponent component) {
        return provideDeviceInfo(component);
    }

    public static AppsFlyerTracker appServiceOf(AppComponent component) {
        return provideDeviceInfo(component);
    }

    public static AppsFlyerTracker provideTracker(AppComponent component) {
        return provideDeviceInfo(component);
    }

    public static SdkRegistry accessDispatchers(AppComponent component) {
        return provideLifecycle(component);
    }

    public static SettingsModule accessSettingsModule(AppComponent component) {
        return provideSettingsModule(component);
    }

    /**
     * Creates a new helper per call. Calling getClass() only makes a null analytics module throw.
     */
    public static EnvironmentHelper provideStorage(AppComponent component) {
        Context context = component.appContext.context;
        Checks.checkNotNull(context);
        component.analyticsModule.getClass();
        return new EnvironmentHelper(context);
    }

    // Builds a Chucker interceptor; the result is only null-checked, not kept
    public final void initChucker() {
        // Each call builds a new collector and interceptor. Cases 1, 5 and 7 call this once for
        // every client they build.
        Context context = appContext.context;
        Checks.checkNotNull(context);
        chuckerModule.getClass();
        ChuckerCollector chuckerCollector = new ChuckerCollector(context, true, RetentionManager.Period.ONE_HOUR);
        Checks.checkNotNull(new ChuckerInterceptor.Builder(context)
                .collector(chuckerCollector)
                .alwaysReadResponseBody(true)
                .build());
    }

    // Hilt's fragment-context flag, as the aggregated component would answer it (no module
    // contributes to the set, so the fix stays on).
    @Override
    public java.util.Set<Boolean> getDisableFragmentGetContextFix() {
        return java.util.Collections.emptySet();
    }
}
