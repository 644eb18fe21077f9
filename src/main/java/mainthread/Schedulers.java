package mainthread;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;

/**
 * The main-thread scheduler (AndroidSchedulers.mainThread()) under
 * the name the wallet operation use case observes its results on.
 */
public final class Schedulers {

    private Schedulers() {
    }

    public static Scheduler get() {
        return AndroidSchedulers.mainThread();
    }
}
