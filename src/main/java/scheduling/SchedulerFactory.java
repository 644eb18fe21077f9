package scheduling;

/**
 * The Hilt provider of the app's Rx schedulers provider under
 * the name Hilt_BrinoZaFragment uses (as SchedulersProviderFactory): the provider does not depend
 * on the component's module passed in.
 */
public final class SchedulerFactory {

    private SchedulerFactory() {
    }

    public static app.schedulers.SchedulersProvider provideSchedulers(Object module) {
        return SchedulersProviderFactory.create(module);
    }
}
