/*
 * Provides three interchangeable, stateless singletons that each act as a component factory, a
 * byte-array payload transformer and a flag value source. create builds an a_2, stores a j_2 made
 * from that object and its own queue and set into that set, and then starts a thread running a
 * TaskRunnable over the same queue and set, so the returned object and the thread share that
 * state.
 */
package app.mlkit.registry;

import com.google.android.gms.internal.measurement.f5_2;
import com.google.android.gms.internal.measurement.h5_2;
import com.google.mlkit.common.sdkinternal.j_2;

import components.DependencyContainer;
import components.InstanceFactory;

import flags.FlagDefaults;
import flags.FlagValueSource;

import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.Set;

import tasks.TaskRunnable;

public final class CleanerComponent implements InstanceFactory, transport.PayloadTransformer, FlagValueSource {

    public static final CleanerComponent cleanerFactory = new CleanerComponent();
    public static final CleanerComponent sharedSetFactory = new CleanerComponent();
    public static final CleanerComponent byteArrayMapper = new CleanerComponent();

    @Override
    public Object getFlagValue() {
        // Reading the defaults makes sure they are initialized before the flag is read.
        List sources = FlagDefaults.entries;
        ((h5_2) f5_2.b.a()).getClass();
        return ((Long) h5_2.t.b()).longValue();
    }

    @Override
    public Object apply(Object input) {
        // Only a byte[] or null gets through; any other input throws ClassCastException.
        return (byte[]) input;
    }

    @Override
    public Object create(DependencyContainer container) {
        com.google.mlkit.common.sdkinternal.a_2 sharedSet = new com.google.mlkit.common.sdkinternal.a_2();
        ReferenceQueue queue = sharedSet.a;
        Set set = sharedSet.b;
        set.add(new j_2(sharedSet, queue, set));
        TaskRunnable cleaner = new TaskRunnable(queue, set, 27);
        Thread thread = new Thread(cleaner, "MlKitCleaner");
        // As a daemon the thread does not keep the process alive, and every call to create starts
        // one more such thread.
        thread.setDaemon(true);
        thread.start();
        return sharedSet;
    }
}
