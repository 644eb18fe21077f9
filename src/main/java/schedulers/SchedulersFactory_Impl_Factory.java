package schedulers;

/**
 * The Hilt factory of the app's Rx schedulers provider under the name the Hilt_ classes use
 * for it: the provider does not depend on the component's module passed in.
 */
public final class SchedulersFactory_Impl_Factory {

    private SchedulersFactory_Impl_Factory() {
    }

    public static app.schedulers.SchedulersProvider createSchedulersProvider(Object module) {
        return new app.schedulers.SchedulersProvider() {
        };
    }
}
