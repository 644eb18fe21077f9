/*
 * Immutable key of items, separator, weight, name and label, whose hash mixes only name, label and
 * separator.
 */
package app.model2;

import androidx.fragment.app.o1_2;

import java.util.ArrayList;
import java.util.List;

public final class RecordKey {
    public final List items;
    public final char separator;
    public final double weight;
    public final String name;
    public final String label;

    public RecordKey(ArrayList items, char separator, double weight, String name, String label) {
        this.items = items;
        this.separator = separator;
        this.weight = weight;
        this.name = name;
        this.label = label;
    }

    @Override
    public final int hashCode() {
        // Items and weight never change the hash, and a null name makes this throw; equals is not
        // overridden, so two keys still compare by identity.
        return this.name.hashCode() + o1_2.b(this.label, this.separator * 31, 31);
    }
}
