/*
 * Groups a list of transaction items under one date header, with equality, hashing and a text form
 * over both fields.
 */
package transaction.uimodel;

import androidx.fragment.app.o1_2;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class TransactionSectionUiModel {
    public final Date header;
    public final List items;

    /**
     * The list is stored by reference and not copied, so later changes to the caller's ArrayList
     * show through items and alter equals and hashCode.
     */
    public TransactionSectionUiModel(Date date, ArrayList list) {
        this.header = date;
        this.items = list;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransactionSectionUiModel)) {
            return false;
        }
        TransactionSectionUiModel transactionSectionUiModel = (TransactionSectionUiModel) obj;
        return Intrinsics.areEqual(this.header, transactionSectionUiModel.header) && Intrinsics.areEqual(this.items, transactionSectionUiModel.items);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // header is dereferenced directly, so a null header makes this throw; for example, a
        // header hash of 2 and an items hash of 7 give 7 + 2 * 31 = 69.
        return this.items.hashCode() + (this.header.hashCode() * 31);
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder builder = new StringBuilder("TransactionSectionUiModel(header=");
        builder.append(this.header);
        builder.append(", items=");
        return o1_2.m(builder, this.items, ')');
    }
}
