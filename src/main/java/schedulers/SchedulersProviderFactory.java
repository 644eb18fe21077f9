package schedulers;

/**
 * The Hilt factory of the app's Rx schedulers provider under the name the Hilt_ classes use
 * for it: the provider does not depend on the component's module passed in.
 */
public final class SchedulersProviderFactory {

    private SchedulersProviderFactory() {
    }

    public static app.schedulers.SchedulersProvider create(Object module) {
        return new app.schedulers.SchedulersProvider() {
        };
    }

    public static app.schedulers.SchedulersProvider provide(Object module) {
        return new app.schedulers.SchedulersProvider() {
        };
    }

    public static app.schedulers.SchedulersProvider provideSchedulers(Object module) {
        return new app.schedulers.SchedulersProvider() {
        };
    }
}
