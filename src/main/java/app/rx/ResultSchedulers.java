package app.rx;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;

/* The Android main-thread scheduler (RxAndroid's AndroidSchedulers), on which the use cases deliver their results, under the name they give it. */
public final class ResultSchedulers {

    private ResultSchedulers() {
    }

    public static Scheduler resultScheduler() {
        return AndroidSchedulers.mainThread();
    }
}
