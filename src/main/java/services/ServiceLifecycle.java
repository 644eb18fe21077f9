package services;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Set;

/**
 * Lifecycle and state queries a service exposes; isActive and isReady are separate checks.
 */
public interface ServiceLifecycle {
    void addListener(fg.d_2 listener);

    boolean isActive();

    void dump(String str, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] strArr);

    void stop();

    int getCode();

    Set getEntries();

    void bind(fg.i_2 accessor, Set set);

    boolean isReady();

    void release();

    void reset();

    void setTag(String str);
}
