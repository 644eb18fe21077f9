/*
 * Shared runnable whose run only reads AlarmManagerSchedulerBroadcastReceiver.a into a local and
 * discards it.
 */
package app.scheduling;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

public final class NoopRunnable implements Runnable {

    public static final NoopRunnable INSTANCE = new NoopRunnable();

    public final void run() {
        int i = AlarmManagerSchedulerBroadcastReceiver.a;
    }
}
