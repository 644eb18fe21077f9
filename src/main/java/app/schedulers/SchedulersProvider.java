package app.schedulers;

/**
 * The app's Rx schedulers provider ({@link schedulers.SchedulersProvider}) as the DI builds it; it
 * is every name the callers give the provider, so one instance serves them all.
 */
public interface SchedulersProvider
        extends schedulers.SchedulersProvider,
                scheduling.SchedulersProvider,
                app.rx.schedulers.SchedulersProvider,
                app.rx.SchedulersProvider,
                scheduler.SchedulersProvider,
                threading.SchedulersProvider,
                rx.SchedulersProvider,
                providers.SchedulersProvider,
                app.scheduler.SchedulersProvider,
                concurrency.SchedulersProvider,
                schedulers.SchedulerProvider,
                rx.SchedulerProvider {
}
