package df;

import fensatix.FensaTix;

/**
 * The crash-shield calls under the name DeviceHelper uses; each
 * one hands on to {@link FensaTix} (b = isTracked, a = handleThrowable).
 */
public final class a_2 {
    private a_2() {
    }

    public static boolean b(Object o) {
        return FensaTix.isTracked(o);
    }

    public static void a(Object o, Throwable t) {
        FensaTix.handleThrowable(o, t);
    }
}
