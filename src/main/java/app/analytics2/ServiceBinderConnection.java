/*
 * Records the binder delivered by a service binding and opens a one-shot latch, so a thread
 * waiting on connectedLatch resumes once the bind either connects or reports a null binding.
 */
package app.analytics2;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.CountDownLatch;

public final class ServiceBinderConnection implements ServiceConnection {

    public IBinder binder;
    /**
     * Counts down once; after await returns, a null binder means onNullBinding fired rather than
     * onServiceConnected.
     */
    public final CountDownLatch connectedLatch = new CountDownLatch(1);

    public final void onNullBinding(ComponentName componentName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(componentName, "name");
        this.connectedLatch.countDown();
    }

    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(componentName, "name");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(iBinder, "serviceBinder");
        this.binder = iBinder;
        this.connectedLatch.countDown();
    }

    public final void onServiceDisconnected(ComponentName componentName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(componentName, "name");
    }
}
