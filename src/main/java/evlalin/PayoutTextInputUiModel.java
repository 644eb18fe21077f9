/*
 * An immutable value holding the settings for one payout text input: title, mapping, optional
 * pattern, masking and value strings, and validatable and all-caps flags. Only title and mapping
 * are checked for null. The other fields may be null, and equals, hashCode and toString treat null
 * as an ordinary value.
 */
package evlalin;

import androidx.fragment.app.o1_2;

import kotlin.jvm.internal.Intrinsics;

import app.strings.StringBuilderUtils;

public final class PayoutTextInputUiModel {
    public final boolean allCaps;
    public final String mapping;
    public final String masking;
    public final String pattern;
    public final String title;
    public final boolean validatable;
    public final String value;

    public PayoutTextInputUiModel(String title, String mapping, String pattern, String masking, boolean validatable, String value, boolean allCaps) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(mapping, "mapping");
        this.title = title;
        this.mapping = mapping;
        this.pattern = pattern;
        this.masking = masking;
        this.validatable = validatable;
        this.value = value;
        this.allCaps = allCaps;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PayoutTextInputUiModel)) {
            return false;
        }
        PayoutTextInputUiModel payoutTextInputUiModel = (PayoutTextInputUiModel) obj;
        return Intrinsics.areEqual(this.title, payoutTextInputUiModel.title) && Intrinsics.areEqual(this.mapping, payoutTextInputUiModel.mapping) && Intrinsics.areEqual(this.pattern, payoutTextInputUiModel.pattern) && Intrinsics.areEqual(this.masking, payoutTextInputUiModel.masking) && this.validatable == payoutTextInputUiModel.validatable && Intrinsics.areEqual(this.value, payoutTextInputUiModel.value) && this.allCaps == payoutTextInputUiModel.allCaps;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in constructor order with multiplier 31. Title and mapping go through
        // o1_2.b first; each later term is then added and the sum multiplied by 31, and a null
        // string adds 0.
        int mappingHash = o1_2.b(this.mapping, this.title.hashCode() * 31, 31);
        String pattern = this.pattern;
        int patternHash = (mappingHash + (pattern == null ? 0 : pattern.hashCode())) * 31;
        String masking = this.masking;
        int maskingHash = (patternHash + (masking == null ? 0 : masking.hashCode())) * 31;
        int validatable = this.validatable ? 1 : 0;
        // The conditional yields validatable itself, so true adds 1 and false adds 0. For example,
        // maskingHash 10 with validatable true gives (10 + 1) * 31 = 341.
        int validatableHash = (maskingHash + (validatable != 0 ? 1 : validatable)) * 31;
        String value = this.value;
        int valueHash = (validatableHash + (value == null ? 0 : value.hashCode())) * 31;
        int allCaps = this.allCaps ? 1 : 0;
        // allCaps is the last term, so it is added without a further multiply.
        return valueHash + (allCaps == 0 ? allCaps : 1);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PayoutTextInputUiModel(title=");
        sb.append(this.title);
        sb.append(", mapping=");
        sb.append(this.mapping);
        sb.append(", pattern=");
        sb.append(this.pattern);
        sb.append(", masking=");
        sb.append(this.masking);
        sb.append(", validatable=");
        sb.append(this.validatable);
        sb.append(", value=");
        sb.append(this.value);
        // The label reads isAllCaps although the field is named allCaps, so matching the output on
        // the field name will not find it.
        sb.append(", isAllCaps=");
        return StringBuilderUtils.appendEnd(sb, this.allCaps, ')');
    }
}
