/*
 * Records objects that have failed with a Throwable and, when app-event auto logging is on, saves
 * the Throwable as CrashShield instrument data. Recording and saving happen only while enabled is
 * true, and it starts out false.
 */
package fensatix;

import androidx.camera.core.c_2;

import com.facebook.UserSettingsManager;
import com.facebook.internal.instrument.InstrumentData;
import com.facebook.m_2;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class FensaTix {

    public static boolean enabled;
    /**
     * Backed by a WeakHashMap, so an entry disappears once its object is garbage collected, and
     * the set never keeps an object alive.
     */
    public static final Set trackedObjects = Collections.newSetFromMap(new WeakHashMap());

    public static final void report(Object o, Throwable th) {
        Intrinsics.checkNotNullParameter(o, "o");
        if (enabled) {
            trackedObjects.add(o);
            HashSet hashSet = m_2.a;
            if (UserSettingsManager.getAutoLogAppEventsEnabled()) {
                c_2.a(th);
                InstrumentData.Type instrumentData$Type = InstrumentData.Type.CrashShield;
                Intrinsics.checkNotNullParameter(instrumentData$Type, "t");
                InstrumentData.Builder.build(th, instrumentData$Type).save();
            }
        }
    }

    public static final boolean isTracked(Object o) {
        Intrinsics.checkNotNullParameter(o, "o");
        // Answers from the set regardless of enabled, so objects recorded earlier stay tracked
        // after enabled is turned off.
        return trackedObjects.contains(o);
    }

    /** The name some callers use for report (same arguments, same effect). */
    public static final void handleThrowable(Object o, Throwable th) {
        report(o, th);
    }
}
