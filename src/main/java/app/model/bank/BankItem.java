/*
 * Immutable bank entry of id, code and name, with value equality over all three fields and a title
 * derived from the name.
 */
package app.model.bank;

import androidx.fragment.app.o1_2;

import com.bumptech.glide.c_2;
import com.ralremex.passenger.common.service.response.fin.Titleable;

public final class BankItem implements Titleable {
    public final String code;
    public final int id;
    public final String name;

    public BankItem(int id, String code, String name) {
        // Both strings must be non-null; the id is an int, so it needs no check.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(code, "code");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.code = code;
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BankItem)) {
            return false;
        }
        BankItem bankItem = (BankItem) obj;
        if (this.id != bankItem.id) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.code, bankItem.code) && kotlin.jvm.internal.Intrinsics.areEqual(this.name, bankItem.name);
    }

    @Override // com.ralremex.passenger.common.service.response.fin.Titleable
    public final String getTitle() {
        // The title is c_2.d applied to the name, and toString returns the same text.
        return c_2.d(this.name);
    }

    @Override
    public final int hashCode() {
        // Mixes id, code and name in that order, so items that are equal by equals share a hash.
        return this.name.hashCode() + o1_2.b(this.code, this.id * 31, 31);
    }

    @Override
    public final String toString() {
        return getTitle();
    }
}
