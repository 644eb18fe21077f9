/*
 * Stores entries in two parallel ArrayLists, where index i of keys and of values forms one entry.
 * Lookups scan with indexOf, so each call grows linearly with the entry count. The equals,
 * hashCode and toString methods loop up to the public size field. put is the only method that
 * changes entries, which is why HashCachingMap clears its cached hash there.
 */
package app.collection;

import java.util.ArrayList;
import java.util.Objects;

/**
 * The image loader's array map, whose entries are read by index
 * (keyAt/valueAt up to size). Entries keep the order they were put in; putting an existing key
 * replaces its value in place.
 */
public class IndexedArrayMap<K, V> {
    /**
     * Set only by put when a new key is appended; replacing the value of an existing key leaves it
     * unchanged.
     */
    public int size;
    private final ArrayList<K> keys = new ArrayList<>();
    private final ArrayList<V> values = new ArrayList<>();

    public K keyAt(int index) {
        return keys.get(index);
    }

    public V valueAt(int index) {
        return values.get(index);
    }

    public boolean containsKey(Object key) {
        return keys.contains(key);
    }

    public V getOrDefault(Object key, V defaultValue) {
        int index = keys.indexOf(key);
        return index >= 0 ? values.get(index) : defaultValue;
    }

    /**
     * Example: put("a",1) then put("a",2) returns 1, keeps size at 1 and leaves "a" in its first
     * position; a first put returns null.
     */
    public V put(K key, V value) {
        int index = keys.indexOf(key);
        if (index >= 0) {
            return values.set(index, value);
        }
        keys.add(key);
        values.add(value);
        size = keys.size();
        return null;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof IndexedArrayMap)) return false;
        IndexedArrayMap<?, ?> other = (IndexedArrayMap<?, ?>) o;
        if (other.size != size) return false;
        // Entries are matched by key lookup, not by position, so {a=1, b=2} equals {b=2, a=1}.
        for (int i = 0; i < size; i++) {
            if (!other.containsKey(keys.get(i))
                    || !Objects.equals(values.get(i), other.getOrDefault(keys.get(i), null))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        for (int i = 0; i < size; i++) {
            // The sum of each entry's key hash XOR value hash does not depend on order, which
            // keeps it consistent with equals.
            result += Objects.hashCode(keys.get(i)) ^ Objects.hashCode(values.get(i));
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("{");
        for (int i = 0; i < size; i++) {
            if (i > 0) builder.append(", ");
            builder.append(keys.get(i)).append('=').append(values.get(i));
        }
        return builder.append('}').toString();
    }
}
