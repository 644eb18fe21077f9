package sk;

import android.util.Log;

import java.util.Locale;

/**
 * The Play Core asset-delivery log (c1_2.e): n(priority, format, args)
 * writes the formatted message under its tag when that priority is loggable.
 */
public final class c_2 {
    private final String tag;

    public c_2(String tag) {
        this.tag = tag;
    }

    public int n(int priority, String format, Object[] args) {
        if (!Log.isLoggable("PlayCore", priority)) {
            return 0;
        }
        String message = args == null || args.length == 0 ? format : String.format(Locale.US, format, args);
        return Log.println(priority, "PlayCore", "UID: [" + android.os.Process.myUid() + "]  PID: [" + android.os.Process.myPid() + "] " + tag + " : " + message);
    }
}
