package schedulers;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;

/**
 * The main-thread scheduler under the name com.ralremex.passenger.ui.consent.DataPrivacyFragment observes its results on.
 */
public final class Schedulers {

    private Schedulers() {
    }

    public static Scheduler ui() {
        return AndroidSchedulers.mainThread();
    }
}
