/*
 * Looks through the activity manager's processes in an error state and, for each not-responding
 * entry with this app's uid, captures the main thread's current stack as a JSON array of frame
 * strings. That trace is saved as an ErrorReport together with the entry's short message. The
 * static lastStackTrace carries the last saved trace between calls, so an identical trace found on
 * a later call is not saved again. The method returns at once when FensaTix.isTracked is true for
 * the class.
 */
package anr;

import android.app.ActivityManager;
import android.app.ActivityManager.ProcessErrorStateInfo;
import android.os.Looper;

import androidx.camera.core.impl.utils.executor.f_2;
import androidx.emoji2.text.o_2;

import fensatix.FensaTix;

import errorreport.ErrorReport;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public abstract class AnrDetector {

    /**
     * Read once at class load from Process.myUid; an error entry passes only when its uid equals
     * this value.
     */
    public static final int uid;
    public static final ScheduledExecutorService executor;
    /**
     * JSON text of the last trace that was saved, shared by every call; it changes only when a new
     * report is actually saved.
     */
    public static String lastStackTrace = "";
    public static final o_2 sink;

    static {
        uid = android.os.Process.myUid();
        executor = Executors.newSingleThreadScheduledExecutor();
        sink = o_2.w;
    }

    public static final void reportAnrs(ActivityManager am) {
        if (FensaTix.isTracked(AnrDetector.class)) {
            return;
        }
        try {
            List<ProcessErrorStateInfo> errorStateInfos = am.getProcessesInErrorState();
            // A null list is treated as nothing to report.
            if (errorStateInfos != null) {
                Iterator<ProcessErrorStateInfo> itr = errorStateInfos.iterator();
                while (itr.hasNext()) {
                    ProcessErrorStateInfo errorStateInfo = itr.next();
                    // only ANRs of this app's own process
                    if (errorStateInfo.condition == ProcessErrorStateInfo.NOT_RESPONDING &&
                            errorStateInfo.uid == uid) {
                        Looper looper = Looper.getMainLooper();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(looper, "Looper.getMainLooper()");
                        // The trace is taken from this process's main thread at the moment of the
                        // call, not from the error entry, so it shows where the main thread is
                        // now.
                        Thread thread = looper.getThread();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(thread, "Looper.getMainLooper().thread");
                        StackTraceElement[] elements = thread.getStackTrace();
                        org.json.JSONArray arr = new org.json.JSONArray();
                        // Frames are kept in getStackTrace order, one string each, so two traces
                        // compare equal only when every frame matches in the same position.
                        for (StackTraceElement element : elements) {
                            String str = element.toString();
                            arr.put(str);
                        }
                        String stackTrace = arr.toString();
                        // skip a stack trace that was already reported
                        if (!kotlin.jvm.internal.Intrinsics.areEqual(stackTrace, lastStackTrace) &&
                                f_2.f(thread)) {
                            // Recorded before saving, and only once both the duplicate check and
                            // f_2.f pass.
                            lastStackTrace = stackTrace;
                            String anrMsg = errorStateInfo.shortMsg;
                            ErrorReport anrCrashError = new ErrorReport(anrMsg, stackTrace);
                            anrCrashError.save();
                        }
                    }
                }
            }
        } catch (Throwable th) {
            // Any Throwable is handed to FensaTix instead of propagating to the caller.
            FensaTix.report(AnrDetector.class, th);
        }
    }
}
