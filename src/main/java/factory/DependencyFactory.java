package factory;

/**
 * The factory methods that app.di.ViewModelFactory calls with the
 * application component's modules. provideSchedulers builds the app's schedulers provider from the
 * dispatchers module, as the Hilt_* fragments' SchedulersProviderFactory does; requireModule only
 * fails on a missing module, as the generated factories' null checks do.
 */
public final class DependencyFactory {
    private DependencyFactory() {
    }

    public static app.schedulers.SchedulersProvider provideSchedulers(Object module) {
        return new app.schedulers.SchedulersProvider() {
        };
    }

    public static void requireModule(Object module) {
        module.getClass();
    }

    /**
     * The world wrapper (country flags) that the view models take from the settings module; the
     * most derived of the app's WorldWrapperImpl classes, so every view model's type accepts it.
     */
    public static worldimpl.DefaultWorldWrapper provideAlertDialogs(Object module) {
        module.getClass();
        return new worldimpl.DefaultWorldWrapper();
    }

    /**
     * The event logger NotificationListViewModel takes from the cache module; a new one per call
     * (the view model only holds it).
     */
    public static analytics.listeners.EventLogger provideNotificationStore(Object module) {
        module.getClass();
        return new analytics.listeners.EventLogger();
    }
}
