package inject;

/**
 * The Hilt factory of the app's Rx schedulers provider under the name the bill-payment Hilt_
 * classes use for it (the same provider as {@link schedulers.SchedulersFactory}).
 */
public final class Providers {

    private Providers() {
    }

    public static app.schedulers.SchedulersProvider wrap(Object module) {
        return schedulers.SchedulersFactory.create(module);
    }
}
