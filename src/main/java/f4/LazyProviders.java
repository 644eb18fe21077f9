package f4;

/**
 * The Hilt provider of the app's Rx schedulers provider under the name some Hilt_ classes use for
 * it (as providers.SchedulersProviderFactory): the provider does not depend on the component's
 * module passed in.
 */
public final class LazyProviders {
    private LazyProviders() {
    }

    public static app.schedulers.SchedulersProvider lazy(Object module) {
        return providers.SchedulersProviderFactory.create(module);
    }
}
