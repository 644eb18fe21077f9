package schedulers;

/**
 * The Hilt factory of the app's Rx schedulers provider under the name the Hilt_ classes use
 * for it: the provider does not depend on the component's module passed in.
 */
public final class SchedulersFactory {

    private SchedulersFactory() {
    }

    public static app.schedulers.SchedulersProvider create(Object module) {
        return new app.schedulers.SchedulersProvider() {
        };
    }
}
