package modules;

/**
 * The Hilt factories under the name some Hilt_ fragments (camera,
 * attach-selfie) use for them. The schedulers provider does not depend on the module passed in
 * (as providers.SchedulersProviderFactory).
 */
public final class Providers {
    private Providers() {
    }

    public static app.schedulers.SchedulersProvider provideSchedulers(Object module) {
        return providers.SchedulersProviderFactory.create(module);
    }

    /** The network module's binding; its one caller does not use the result. */
    public static Object provideNetwork(Object networkModule) {
        return networkModule;
    }

    /** The date-time wrapper from the cache module (as providers.ComponentProviders.provideFromCache). */
    public static time.JodaTimeWrapperImpl provideAnalytics(Object cacheModule) {
        return providers.ComponentProviders.provideFromCache(cacheModule);
    }
}
