package rx;

/**
 * The app's Rx schedulers provider ({@link schedulers.SchedulersProvider}) as the callers in this
 * package name it.
 */
public interface SchedulersProvider extends schedulers.SchedulersProvider {
}
