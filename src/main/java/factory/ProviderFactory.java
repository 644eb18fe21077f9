package factory;

/**
 * The Hilt factory of the app's Rx schedulers provider under the name some Hilt_ classes use for
 * it (the same provider as {@link schedulers.SchedulersFactory}); the module passed in is not read.
 */
public final class ProviderFactory {

    private ProviderFactory() {
    }

    public static app.schedulers.SchedulersProvider create(Object module) {
        return schedulers.SchedulersFactory.create(module);
    }

    public static app.schedulers.SchedulersProvider createSchedulers(Object module) {
        return schedulers.SchedulersFactory.create(module);
    }
}
