package com.google.android.material.slider;

import kotlin.jvm.internal.Intrinsics;

/**
 * App-own R8-merged static bucket under this name (not part of Material): the Kotlin Intrinsics checks
 * its callers use (see obfuscated-names.md).
 */
public final class a_2 {

    private a_2() {
    }

    /** Intrinsics.checkNotNullParameter. */
    public static void o(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Intrinsics.checkNotNullExpressionValue. */
    public static void n(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Intrinsics.areEqual. */
    public static boolean c(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Intrinsics.throwUninitializedPropertyAccessException. */
    public static void J(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** MapsKt.mapCapacity (the LinkedHashMap capacity for that many entries). */
    public static int x(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }
}
