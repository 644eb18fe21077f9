/*
 * Builds the application-wide network and storage objects on demand, choosing what to build from
 * the integer id it was created with. AppComponent creates one instance per id, 0 through 8, and
 * wraps each in dagger's DoubleCheck, so each case body normally runs once per component and later
 * lookups reuse its result. Cases reach one another only through the component's providers: the
 * three API services (0, 4, 6) each ask for their REST client (1, 5, 7), clients 1 and 7 also ask
 * for storage id 2, which in turn asks for id 3. Case 8 depends on nothing but the application
 * context.
 */
package app.di;

import android.content.Context;
import android.net.Uri;

import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import app.common.Checks;
import app.datastore.PreferenceStore;
import javax.inject.Provider;
import app.modules.api.ApiModule;
import app.modules.common.CommonModule;
import app.net.adapter.AdapterFactory;
import app.net.converter.JsonConverterFactory;
import app.net.interceptor.AuthHeaderInterceptor;
import app.net.interceptor.FingerprintInterceptor;
import app.net.interceptor.HeaderInterceptor;
import app.net.json.ConverterFactories;
import app.passenger.api.PlatformApi;
import app.passenger.api.ProfilingApi;
import app.passenger.api.TransferApi;
import app.preferences.AppPreferenceKeys;
import app.providers.CertificatePinning;
import app.providers.DefaultsHolder;
import app.security.prefs.EncryptedPrefsHolder;
import app.storage.device.DeviceStorage;
import app.subscription.cancel.RestClient;
import app.subscription.cancel.RestClientBuilder;
import app.util.reflect.PreferencesStoreModule;

public final class ServiceProvider implements Provider {

    public final AppComponent component;
    public final int providerId;

    /**
     * The id is not checked here; an id outside 0 to 8 is only noticed when get() reaches the
     * default branch.
     */
    public ServiceProvider(AppComponent component, int providerId) {
        this.component = component;
        this.providerId = providerId;
    }

    @Override
    public final Object get() {
        // Each case obtains its dependencies through the component's DoubleCheck providers rather
        // than constructing them, so, for example, the GrandCentral service and any other user of
        // id 1 share one REST client.
        switch (providerId) {

            // 0: GrandCentral API service on the engine client
            case 0: {
                // The first call runs case 1; the client then creates the service from the
                // PlatformApi interface.
                RestClient retrofit = (RestClient) component.deviceInfoProvider.get();
                Object api = retrofit.create(PlatformApi.class);
                return (PlatformApi) api;
            }

            // 1: REST client for the engine host
            case 1: {
                ApiModule deviceModule = component.deviceModule;
                DeviceStorage deviceStorage = (DeviceStorage) component.deviceStorageProvider.get();

                // Built from the storage of id 2, so that storage, and through it the preference
                // store of id 3, exists before this client does.
                FingerprintInterceptor fingerprintInterceptor =
                        new FingerprintInterceptor(deviceStorage);

                // Neither the logging nor the Chucker interceptor is added to the client
                new HttpLoggingInterceptor().level(HttpLoggingInterceptor.Level.BODY);

                // Runs each time a client is built, so building all three clients builds three
                // Chucker collectors and interceptors.
                component.initChucker();

                // The pinned host comes from the default address literal, not from the system
                // property read below; Uri.getHost returns null when there is no host part, and
                // the fallback keeps the argument non-null.
                String hostName =
                        Uri.parse("https://engine.service.example/").getHost();
                if (hostName == null) hostName = "";
                CertificatePinner certificatePinner =
                        CertificatePinning.createCertificatePinner(hostName,
                                new String[]{"sha256/cXjPgKdVe6iojP8s0YQJ3rtmDFHTnYZxcYvmYGFiYME="});

                // Pinning and the fingerprint interceptor are the only settings changed;
                // everything else stays at OkHttp's builder defaults.
                OkHttpClient.Builder builder = new OkHttpClient.Builder()
                        .certificatePinner(certificatePinner);
                builder.addInterceptor(fingerprintInterceptor);

                OkHttpClient okHttpClient = builder.build();
                Checks.checkNotNull(okHttpClient);

                // Built from deviceModule by the same function that the neo and auth clients use.
                JsonConverterFactory gsonConverterFactory = ConverterFactories.jsonConverterFactory(deviceModule);

                // Makes sure the lazy defaults are initialised
                DefaultsHolder.cachedValue.getValue();
                RestClientBuilder retrofitBuilder = new RestClientBuilder();
                // The property, when set, replaces the base URL of this client and of clients 5
                // and 7 alike, since all three read the same key.
                retrofitBuilder.baseUrl(System.getProperty("ralremex.backend.url", "https://engine.service.example/"));
                retrofitBuilder.converterFactories.add(gsonConverterFactory);
                AdapterFactory rxJava2CallAdapterFactory = new AdapterFactory();
                retrofitBuilder.callAdapterFactories.add(rxJava2CallAdapterFactory);
                retrofitBuilder.client = okHttpClient;
                return retrofitBuilder.build();
            }

            // 2: Settings storage from the settings provider
            case 2: {
                // Id 2 makes nothing of its own: it returns the object cached under id 3, so both
                // ids hand out one and the same instance.
                AppPreferenceKeys settingsStorage =
                        (AppPreferenceKeys) component.settingsProvider.get();
                return settingsStorage;
            }

            // 3: Settings storage backed by the preference store
            case 3: {
                // The application context is null-checked before the preference store is created
                // from it.
                Context context = component.appContext.context;
                Checks.checkNotNull(context);
                PreferenceStore feature =
                        PreferencesStoreModule.createPreferenceStore(context);
                return new AppPreferenceKeys(feature);
            }

            // 4: Neo API service on the neo client
            case 4: {
                RestClient retrofit =
                        (RestClient) component.neoProvider.get();
                Object api = retrofit.create(TransferApi.class);
                return (TransferApi) api;
            }

            // 5: REST client for the neo host using HeaderInterceptor
            case 5: {
                ApiModule deviceModule = component.deviceModule;
                // Unlike cases 1 and 7, this interceptor takes no device storage, so the neo
                // client does not pull in ids 2 and 3.
                HeaderInterceptor headerInterceptor =
                        new HeaderInterceptor();

                // Neither the logging nor the Chucker interceptor is added to the client
                new HttpLoggingInterceptor().level(HttpLoggingInterceptor.Level.BODY);

                component.initChucker();

                String hostName =
                        Uri.parse("https://neo.service.example/").getHost();
                if (hostName == null) hostName = "";
                CertificatePinner certificatePinner =
                        CertificatePinning.createCertificatePinner(hostName,
                                new String[]{"sha256/cXjPgKdVe6iojP8s0YQJ3rtmDFHTnYZxcYvmYGFiYME="});

                OkHttpClient.Builder builder = new OkHttpClient.Builder()
                        .certificatePinner(certificatePinner);
                builder.addInterceptor(headerInterceptor);

                OkHttpClient okHttpClient = builder.build();
                Checks.checkNotNull(okHttpClient);

                JsonConverterFactory gsonConverterFactory = ConverterFactories.jsonConverterFactory(deviceModule);

                // Makes sure the lazy defaults are initialised
                DefaultsHolder.cachedValue.getValue();
                RestClientBuilder retrofitBuilder = new RestClientBuilder();
                // Same property key as the engine and auth clients, so one override moves all
                // three.
                retrofitBuilder.baseUrl(System.getProperty("ralremex.backend.url", "https://neo.service.example/"));
                retrofitBuilder.converterFactories.add(gsonConverterFactory);
                AdapterFactory rxJava2CallAdapterFactory = new AdapterFactory();
                retrofitBuilder.callAdapterFactories.add(rxJava2CallAdapterFactory);
                retrofitBuilder.client = okHttpClient;
                return retrofitBuilder.build();
            }

            // 6: Ticket booth API service on the auth client
            case 6: {
                // The first call runs case 7, the auth client.
                RestClient retrofit =
                        (RestClient) component.authProvider.get();
                Object api = retrofit.create(ProfilingApi.class);
                return (ProfilingApi) api;
            }

            // 7: REST client for the auth host with AuthHeaderInterceptor
            case 7: {
                ApiModule deviceModule = component.deviceModule;
                DeviceStorage deviceStorage = (DeviceStorage) component.deviceStorageProvider.get();

                // Receives the same id 2 storage instance as the fingerprint interceptor of case
                // 1.
                AuthHeaderInterceptor authHeaderInterceptor =
                        new AuthHeaderInterceptor(deviceStorage);

                // Neither the logging nor the Chucker interceptor is added to the client
                new HttpLoggingInterceptor().level(HttpLoggingInterceptor.Level.BODY);

                component.initChucker();

                String hostName =
                        Uri.parse("https://auth.service.example/").getHost();
                if (hostName == null) hostName = "";
                CertificatePinner certificatePinner =
                        CertificatePinning.createCertificatePinner(hostName,
                                new String[]{"sha256/cXjPgKdVe6iojP8s0YQJ3rtmDFHTnYZxcYvmYGFiYME="});

                OkHttpClient.Builder builder = new OkHttpClient.Builder()
                        .certificatePinner(certificatePinner);
                builder.addInterceptor(authHeaderInterceptor);

                OkHttpClient okHttpClient = builder.build();
                Checks.checkNotNull(okHttpClient);

                JsonConverterFactory gsonConverterFactory = ConverterFactories.jsonConverterFactory(deviceModule);

                // Makes sure the lazy defaults are initialised
                DefaultsHolder.cachedValue.getValue();
                RestClientBuilder retrofitBuilder = new RestClientBuilder();
                retrofitBuilder.baseUrl(System.getProperty("ralremex.backend.url", "https://auth.service.example/"));
                retrofitBuilder.converterFactories.add(gsonConverterFactory);
                AdapterFactory rxJava2CallAdapterFactory = new AdapterFactory();
                retrofitBuilder.callAdapterFactories.add(rxJava2CallAdapterFactory);
                retrofitBuilder.client = okHttpClient;
                return retrofitBuilder.build();
            }

            // 8: Encrypted prefs holder
            case 8: {
                // storageModule is only touched by getClass, which throws on null; the holder
                // itself is built from the context alone.
                CommonModule storageModule = component.storageModule;
                Context context = component.appContext.context;
                Checks.checkNotNull(context);
                storageModule.getClass();
                return new EncryptedPrefsHolder(context);
            }

            default:
                // Any id outside 0 to 8, such as 9, throws an AssertionError carrying that id.
                throw new AssertionError(providerId);
        }
    }
}
