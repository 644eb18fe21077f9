package schedulers;

/** The app's Rx schedulers provider ({@link SchedulersProvider}) under the other name callers give it. */
public interface SchedulerProvider extends SchedulersProvider {
}
