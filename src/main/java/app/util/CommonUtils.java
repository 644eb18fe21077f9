package app.util;

/* The string and check helpers (R8 outlines) its callers use. */
public final class CommonUtils {

    private CommonUtils() {
    }

    /** builder with a and b appended, as a string. */
    public static String buildStringBuilder(StringBuilder builder, String a, String b) {
        builder.append(a);
        builder.append(b);
        return builder.toString();
    }

    /** Same check as Utils.requireNull. */
    public static void requireNull(Object o) {
        Utils.requireNull(o);
    }

    public static String concat(String a, String b) {
        return a + b;
    }
}
