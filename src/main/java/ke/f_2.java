package ke;

import com.bumptech.glide.load.data.i_2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's copy of the app-event queue: a the waiting events, b the
 * single thread that adds to them (analytics.internal.AppEventsUtility.logEvent).
 */
public final class f_2 {
    public static final i_2 a = new i_2();
    public static final ExecutorService b = Executors.newSingleThreadExecutor();

    private f_2() {
    }
}
