/*
 * Pairs an optional title with a BranoDexIndicator value. The constructor requires a non-null
 * type, while title may be null. equals compares titles by value and types by identity (==).
 * hashCode and toString cover the same two fields.
 */
package app.foreigner2;

import com.ralremex.passenger.data.model.parcelable.BranoDexIndicator;

public final class BranoDexTypeUiModel {
    public final String title;

    public final BranoDexIndicator type;

    public BranoDexTypeUiModel(String title, BranoDexIndicator type) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(type, "type");
        this.title = title;
        this.type = type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BranoDexTypeUiModel)) {
            return false;
        }
        BranoDexTypeUiModel other = (BranoDexTypeUiModel) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        return this.type == other.type;
    }

    @Override
    public final int hashCode() {
        // Computed as title hash * 31 + type hash, with a null title counting as 0. This keeps it
        // consistent with equals, which treats two null titles as equal.
        return this.type.hashCode() + ((this.title == null ? 0 : this.title.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "BranoDexTypeUiModel(title=" + this.title + ", type=" + this.type + ')';
    }
}
