package androidx.emoji2.text;

import android.app.ActivityManager;
import android.content.Context;

import com.facebook.FacebookSdk;

import anr.AnrDetector;

/*
 * Missing app-own Runnable under an R8 name (not part of emoji2). w is the ANR detector's
 * periodic task: it scans this app's processes in error state (AnrDetector.reportAnrs).
 */
public final class o_2 implements Runnable {

    public static final o_2 w = new o_2(0);

    /**
     * Kind 1 (added by A2): the app-events logger's daily task (AppEventsUtility
     * .initializeTimersIfNeeded): fetch the app settings again for every application id with
     * events waiting.
     */
    public static final o_2 e = new o_2(1);

    private final int kind;

    private o_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            for (String applicationId : ke.f_2.a.applicationIds()) {
                com.facebook.internal.FetchedAppSettingsManager.queryAppSettings(applicationId, true);
            }
            return;
        }
        try {
            ActivityManager am = (ActivityManager) FacebookSdk.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
            AnrDetector.reportAnrs(am);
        } catch (Exception e) {
            // A failed scan is skipped; the next run tries again.
        }
    }
}
