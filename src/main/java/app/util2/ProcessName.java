/*
 * Finds the current process name by reading /proc/<pid>/cmdline and caches both the pid and the
 * name in static fields. Later calls return the cached name. A failed read leaves the name null,
 * so the next call reads again.
 */
package app.util2;

import android.os.StrictMode;

import com.bumptech.glide.e_2;
import com.google.android.gms.internal.mlkit_common.q_2;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public abstract class ProcessName {

    public static String cachedProcessName;
    public static int cachedPid;

    public static String getProcessName() {
        if (cachedProcessName == null) {
            String processName = null;
            int pid = cachedPid;
            if (pid == 0) {
                pid = android.os.Process.myPid();
                cachedPid = pid;
            }

            if (pid > 0) {
                BufferedReader cmdline = null;
                try {
                    String filename = "/proc/" + pid + "/cmdline";
                    // StrictMode allows disk reads only while the reader opens. The finally block
                    // restores the old policy, so readLine runs under the caller's policy.
                    final StrictMode.ThreadPolicy old = StrictMode.allowThreadDiskReads();
                    try {
                        cmdline = new BufferedReader(new FileReader(filename));
                    } finally {
                        StrictMode.setThreadPolicy(old);
                    }
                    String line = cmdline.readLine();
                    q_2.j(line);
                    // String.trim removes every char up to U+0020, which includes trailing NUL
                    // characters.
                    processName = line.trim();
                } catch (IOException e) {
                    // ignore error
                } finally {
                    e_2.c(cmdline);
                }
            }
            cachedProcessName = processName;

        }
        return cachedProcessName;

    }
}
