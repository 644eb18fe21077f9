/*
 * Holds one header date together with the transaction rows listed under it, and derives equality,
 * hashing and text form from both fields. The constructor rejects a null header through the Kotlin
 * null check. The list is stored as passed and not copied here, so the caller's list and items are
 * the same object.
 */
package app.archive2;

import androidx.fragment.app.o1_2;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class ArchivedTransactionSectionUiModel {
    public final Date header;

    public final List<ArchivedTransactionUiModel> items;

    public ArchivedTransactionSectionUiModel(Date header, ArrayList<ArchivedTransactionUiModel> list) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(header, "header");
        this.header = header;
        this.items = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArchivedTransactionSectionUiModel)) {
            return false;
        }
        ArchivedTransactionSectionUiModel other = (ArchivedTransactionSectionUiModel) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.header, other.header)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.items, other.items)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as header.hashCode() * 31 + items.hashCode(), so swapping the roles of the two
        // fields changes the result. items is dereferenced directly, so hashing needs a non-null
        // list.
        return this.items.hashCode() + ((this.header.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return o1_2.m(new StringBuilder("ArchivedTransactionSectionUiModel(header=").append(this.header).append(", items="), this.items, ')');
    }
}
