package providers;

import android.content.Context;

import app.device.EnvironmentHelper;

/**
 * The Hilt providers of the app component's modules under the name some Hilt_ classes use for
 * them: the application context held by the context module.
 */
public final class ModuleProviders {

    private ModuleProviders() {
    }

    public static Context provideFromContextModule(EnvironmentHelper contextModule) {
        return contextModule.getContext();
    }

    // The app module is the component's dispatchers (SdkRegistry): its provision is the Rx
    // schedulers provider; the service module's is the date-time source.
    public static app.schedulers.SchedulersProvider provideAppHelper(Object appModule) {
        return schedulers.SchedulersProviderFactory.provideSchedulers(appModule);
    }

    public static app.schedulers.SchedulersProvider provideFromAppModule(Object appModule) {
        return provideAppHelper(appModule);
    }

    public static time.JodaTimeWrapperImpl provideServiceHelper(Object serviceModule) {
        return ComponentProviders.provideFromCache(serviceModule);
    }
}
