package app.tasks;

import android.os.Handler;
import android.os.Looper;

/** The schedulers remote-config listeners are run on. */
public final class RemoteConfigSchedulers {
    /** Runs listeners on the main thread. */
    public static final RemoteConfigScheduler DEFAULT = new RemoteConfigScheduler() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };

    private RemoteConfigSchedulers() {
    }
}
