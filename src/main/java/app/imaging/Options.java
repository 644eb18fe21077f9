/*
 * Holds option values in a map keyed by Option and turns them into a cache key by feeding each
 * entry to its option's updater. get falls back to the option's default for absent entries, and
 * equality and hash follow the map.
 */
package app.imaging;

import app.cache.HashCachingMap;
import app.collection.IndexedArrayMap;

import java.security.MessageDigest;

public final class Options implements Charsets {

    public final HashCachingMap values = new HashCachingMap();

    @Override
    public void updateDigest(MessageDigest messageDigest) {
        for (int i = 0; i < values.size; i++) {
             Option option = (Option) values.keyAt(i);
            Object value = values.valueAt(i);

            CacheKeyUpdater updater = option.updater;
            // Key bytes are computed once per Option and kept on it; if two threads race, both
            // compute the same bytes and the later store replaces an identical array.
            if (option.keyBytes == null) {
                option.keyBytes = option.key.getBytes(Charsets.CHARSET);
            }
            byte[] keyBytes = option.keyBytes;
             CacheKeyUpdater currentUpdater = updater;
            currentUpdater.update(keyBytes, value, messageDigest);
        }
    }

    public Object get( Option option) {
        IndexedArrayMap m = values;
        // containsKey keeps an explicitly stored null apart from a missing entry: a stored null is
        // returned as null, while a missing option yields its default.
        if (m.containsKey(option)) {
            return m.getOrDefault(option, null);
        }
        return option.defaultValue;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Options) {
            Options other = (Options) o;
            return values.equals(other.values);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Options");
        builder.append("{values=");
        builder.append(values);
        builder.append('}');
        return builder.toString();
    }
}
