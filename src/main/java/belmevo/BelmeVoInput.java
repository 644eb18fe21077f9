/*
 * Value object carrying a fin type, a fin code and an optional vendor map, used as the input of
 * BelmeVoUseCase's kind 0 request, with equality over all three fields.
 */
package belmevo;

import androidx.fragment.app.o1_2;

import java.util.Map;

public final class BelmeVoInput {
    public final String finCode;
    public final String finType;
    /**
     * May be null, in which case BelmeVoUseCase sends an empty map instead.
     */
    public final Map vendor;

    public BelmeVoInput(String finType, String finCode, Map vendor) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(finType, "finType");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(finCode, "finCode");
        this.finType = finType;
        this.finCode = finCode;
        this.vendor = vendor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BelmeVoInput)) return false;
        BelmeVoInput that = (BelmeVoInput) other;
        // The fields compare null-safely, so two inputs with null vendors and equal strings are
        // equal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.finType, that.finType)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.finCode, that.finCode)) return false;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.vendor, that.vendor);
    }

    @Override
    public final int hashCode() {
        // finType and finCode are non-null by the constructor checks, so only vendor needs a null
        // guard, and a null vendor adds 0.
        int result = finType.hashCode() * 31;
        int finCodeHash = o1_2.b(finCode, result, 31);
        return finCodeHash + (vendor == null ? 0 : vendor.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // The output is labelled "Input(" rather than with the class name.
        sb.append("Input(finType=");
        sb.append(finType);
        sb.append(", finCode=");
        sb.append(finCode);
        sb.append(", vendor=");
        sb.append(vendor);
        sb.append(")");
        return sb.toString();
    }
}
