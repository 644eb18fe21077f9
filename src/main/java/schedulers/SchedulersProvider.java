package schedulers;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The app's provider of Rx schedulers, injected into use cases and view models: work runs on the
 * io/background scheduler, results are observed on the main (ui) thread. The callers name the same
 * two schedulers under several method names; each is given here.
 * The same class is referred to from other packages too (app.schedulers, scheduling, rx, ...):
 * those names extend this one; app.schedulers.SchedulersProvider (the type the DI builds) extends them all.
 */
public interface SchedulersProvider {

    default Scheduler io() {
        return Schedulers.io();
    }

    default Scheduler background() {
        return io();
    }

    default Scheduler backgroundScheduler() {
        return io();
    }

    default Scheduler schedulerBg() {
        return io();
    }

    default Scheduler ioThread() {
        return io();
    }

    default Scheduler workScheduler() {
        return io();
    }

    default Scheduler scheduler() {
        return io();
    }

    default Scheduler get() {
        return io();
    }

    default Scheduler computation() {
        return Schedulers.computation();
    }

    default Scheduler ui() {
        return AndroidSchedulers.mainThread();
    }

    default Scheduler main() {
        return ui();
    }

    default Scheduler mainThread() {
        return ui();
    }

    default Scheduler mainUi() {
        return ui();
    }

    default Scheduler resultScheduler() {
        return ui();
    }

    /** The io scheduler as a property (schedulersProvider.ioDispatchers). */
    default Scheduler getIoDispatchers() {
        return io();
    }

    /** The main-thread scheduler as a property (schedulersProvider.main). */
    default Scheduler getMain() {
        return ui();
    }
}
