package app.util.reflect;

import java.util.Locale;

/**
 * Turns a locale code such as "th", "en-US" or "en_US" into a Locale; a blank code or one
 * with more than two parts gives null.
 */
public final class LocaleParser {
    private LocaleParser() {
    }

    public static Locale parse(String code) {
        String[] parts = code.split("[-_]");
        if (parts.length == 1 && !parts[0].isEmpty()) {
            return new Locale(parts[0]);
        }
        if (parts.length == 2 && !parts[0].isEmpty()) {
            return new Locale(parts[0], parts[1]);
        }
        return null;
    }
}
