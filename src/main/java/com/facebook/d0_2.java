package com.facebook;

/* Under an R8 name, the SDK's user settings as their callers read them: c() = whether app events are logged automatically. */
public final class d0_2 {

    private d0_2() {
    }

    public static boolean c() {
        return FacebookSdk.getAutoLogAppEventsEnabled();
    }
}
