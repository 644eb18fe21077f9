/*
 * A non-null name with a mutable selected flag that starts false, and both fields take part in
 * equality and hashing.
 */
package app.wallet.model2;

import kotlin.jvm.internal.Intrinsics;
public final class SelectedStringItem {
    /**
     * Changing this flag changes equals and hashCode, so an item used as a hash key or set member
     * can no longer be found after it is toggled.
     */
    public boolean selected;
    public final String name;

    /** The selected flag as the bill payment form reads it (isSelected). */
    public boolean isSelected() {
        return selected;
    }

    public SelectedStringItem(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.selected = false;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SelectedStringItem)) {
            return false;
        }
        object = (SelectedStringItem)object;
        if (!Intrinsics.areEqual(this.name, ((SelectedStringItem)object).name)) {
            return false;
        }
        if (this.selected != ((SelectedStringItem)object).selected) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int nameHash = this.name.hashCode();
        int selectedHash = this.selected ? 1 : 0;
        // For example, name "a" has hash 97, which gives 97*31+1 = 3008 when selected and 3007
        // when not.
        return nameHash * 31 + selectedHash;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("SelectedStringItem(name=");
        stringBuilder.append(this.name);
        stringBuilder.append(", isSelected=");
        stringBuilder.append(this.selected);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
