/*
 * Value object pairing a field name, which may be null, with a validity flag; equality and hash
 * use both, and toString prints both.
 */
package app.model;

import androidx.fragment.app.o1_2;

import kotlin.jvm.internal.Intrinsics;

public final class DynamicFieldUiModel {
    public final String name;
    public final boolean isValid;

    public DynamicFieldUiModel(boolean isValid, String name) {
        this.isValid = isValid;
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DynamicFieldUiModel)) return false;
        DynamicFieldUiModel that = (DynamicFieldUiModel) other;
        if (this.isValid != that.isValid) return false;
        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The flag counts as 1 or 0 and a null name as 0: valid with name null hashes to 31,
        // invalid with name null to 0.
        int result = isValid ? 1 : 0;
        result = 31 * result + (name == null ? 0 : name.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return o1_2.l(new StringBuilder("DynamicFieldUiModel(isValid=").append(this.isValid).append(", name=" ), name, ')');

    }

}
