package com.google.firebase.perf;

/**
 * Stand-in for Firebase Performance's FirebasePerfRegistrar (not usable here, see README): its
 * component factory creates no performance monitor, so it returns null.
 */
public final class FirebasePerfRegistrar {

    private FirebasePerfRegistrar() {
    }

    public static Object _lambda$getComponents$0(Object container) {
        return null;
    }
}
