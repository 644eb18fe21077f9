/*
 * Names one image-loading option by a non-empty string key, holding its default value and the
 * updater that writes its value into cache keys; two options are equal exactly when their keys
 * are, whatever their defaults.
 */
package app.imaging;

import android.text.TextUtils;

import app.subscription.cancel.SdkRegistry;
import app.util.Utils;

public final class Option {
    public static final SdkRegistry EMPTY_UPDATER =
            new SdkRegistry();

    public final Object defaultValue;
    public final CacheKeyUpdater updater;
    public final String key;

    /**
     * Encoded key, filled lazily by Options.updateDigest; volatile so a value written on one
     * thread is seen by others.
     */
    public volatile byte[] keyBytes;

    public static Option of(Object defaultValue, String key) {
        return new Option(key, defaultValue, EMPTY_UPDATER);
    }

    public Option(String key, Object defaultValue,
                  CacheKeyUpdater updater) {
        // TextUtils.isEmpty is true for both null and the empty string, so either throws.
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        this.key = key;
        this.defaultValue = defaultValue;
        this.updater = updater;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Option) {
            Option other = (Option) o;
            return key.equals(other.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return Utils.appendTwoStrings(new StringBuilder("Option{key='"), key, "'}");
    }
}
