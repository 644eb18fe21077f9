package utils;

/**
 * Value helpers of the app's analytics identity classes (app.social.auth): a null-or-empty check
 * and a null-safe equality.
 */
public final class ValueUtils {

    private ValueUtils() {
    }

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.length() == 0;
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
