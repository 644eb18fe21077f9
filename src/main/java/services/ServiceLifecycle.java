/*
 * Declares, with no implementation in this code, a client's lifecycle: registering
 * connection-progress callbacks, querying activity and readiness, binding an account accessor with
 * a set, dumping state to a PrintWriter, and stopping or resetting.
 */
package services;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Set;

public interface ServiceLifecycle {
    void addListener(com.google.android.gms.common.internal.BaseGmsClient.ConnectionProgressReportCallbacks listener);

    boolean isActive();

    void dump(String str, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] strArr);

    void stop();

    int getCode();

    Set getEntries();

    void bind(com.google.android.gms.common.internal.IAccountAccessor accessor, Set set);

    boolean isReady();

    void release();

    void reset();

    void setTag(String str);
}
