package f4;

/**
 * The Hilt factory of the app's Rx schedulers provider under the name some Hilt_ classes use for it
 * (the same provider as schedulers.SchedulersProviderFactory; it does not depend on the module
 * passed in).
 */
public final class DependencyProviders {

    private DependencyProviders() {
    }

    public static app.schedulers.SchedulersProvider provideSchedulers(Object module) {
        return schedulers.SchedulersProviderFactory.provideSchedulers(module);
    }

    // The cache module's provision: the date-time source (as providers.ComponentProviders.provideFromCache).
    public static time.JodaTimeWrapperImpl provideCacheStore(Object cacheModule) {
        return providers.ComponentProviders.provideFromCache(cacheModule);
    }
}
