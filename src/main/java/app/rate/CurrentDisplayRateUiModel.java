/*
 * Carries one displayed rate: its text, currency, a Thai-rate flag and a list of modifiers, with
 * value-style equals, hashCode and toString over those four. The expanded flag is set from
 * isThaiRate when built and is left out of equality and hashing.
 */
package app.rate;

import androidx.fragment.app.o1_2;

import java.util.List;

public final class CurrentDisplayRateUiModel {
    public final String rate;
    public final String currency;
    public final boolean isThaiRate;
    public final List modifiers;
    /** The same flag under the name the check-rate view model toggles it by (the rate detail shown expanded). */
    public final boolean expanded;

    public CurrentDisplayRateUiModel(String rate, String currency, boolean isThaiRate, List modifiers) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rate, "rate");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(currency, "currency");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modifiers, "modifiers");
        this.rate = rate;
        this.currency = currency;
        this.isThaiRate = isThaiRate;
        // Both fields are final and take the same value, so expanded always equals isThaiRate for
        // a given instance.
        this.expanded = isThaiRate;
        this.modifiers = modifiers;
    }

    public boolean equals(Object o) {
        boolean b;
        if (this == o) {
            b = true;
        } else if (o instanceof CurrentDisplayRateUiModel) {
            CurrentDisplayRateUiModel currentDisplayRateUiModel = (CurrentDisplayRateUiModel)o;
            // expanded is not compared, which loses nothing since it always matches isThaiRate.
            if (kotlin.jvm.internal.Intrinsics.areEqual(this.rate, currentDisplayRateUiModel.rate) && kotlin.jvm.internal.Intrinsics.areEqual(this.currency, currentDisplayRateUiModel.currency) && this.isThaiRate == currentDisplayRateUiModel.isThaiRate && kotlin.jvm.internal.Intrinsics.areEqual(this.modifiers, currentDisplayRateUiModel.modifiers)) {
                b = true;
            } else {
                b = false;
            }
        } else {
            b = false;
        }
        return b;
    }

    public int hashCode() {
        int h = this.rate.hashCode();
        h = o1_2.b(this.currency, h * 31, 31);
        boolean b = this.isThaiRate;
        // The flag contributes 1 when true and 0 when false: i starts at 1 and is reset to 0 only
        // when b is false.
        int i = 1;
        if (!b) {
            i = b ? 1 : 0;
        }
        // The isThaiRate term is added to the rate-and-currency hash, that sum is multiplied by
        // 31, and the modifiers hash is added last.
        return this.modifiers.hashCode() + ((h + i) * 31);
    }

    public String toString() {
        List list = this.modifiers;
        String rate = this.rate;
        String currency = this.currency;
        boolean isThaiRate = this.isThaiRate;
        StringBuilder sb = new StringBuilder();
        sb.append("CurrentDisplayRateUiModel(rate=");
        sb.append(rate);
        sb.append(", currency=");
        sb.append(currency);
        sb.append(", isThaiRate=");
        sb.append(isThaiRate);
        sb.append(", modifiers=");
        return o1_2.m(sb, list, ')');
    }
}
