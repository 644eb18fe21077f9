package app.cache;

import app.collection.IndexedArrayMap;

/**
 * The option values of the image loader's Options, an
 * IndexedArrayMap that keeps its hash code until the next put.
 */
public final class HashCachingMap extends IndexedArrayMap<Object, Object> {
    private int hashCode;

    @Override
    public Object put(Object key, Object value) {
        hashCode = 0;
        return super.put(key, value);
    }

    @Override
    public int hashCode() {
        if (hashCode == 0) {
            hashCode = super.hashCode();
        }
        return hashCode;
    }
}
