/*
 * Describes one form text field: title, mapping, pattern, masking, a validatable flag and the
 * allowed case. The only constructor always sets value to null and allCaps to false, yet both
 * still take part in equals, hashCode and toString. Only mapping and allowCase are checked for
 * null.
 */
package quavidex;

import androidx.fragment.app.o1_2;

import com.ralremex.passenger.wallet.data.model.parcelable.ServiceFormData;
import kotlin.jvm.internal.Intrinsics;

import app.util.Utils;

public final class QuaviDexTextInputUiModel {
    public final ServiceFormData.FormDescriptor.AllowCase allowCase;
    public final boolean allCaps;
    public final String mapping;
    public final String masking;
    public final String pattern;
    public final String title;
    public final boolean validatable;
    public final String value;

    public QuaviDexTextInputUiModel(String str, String str2, String str3, String str4, boolean z, ServiceFormData.FormDescriptor.AllowCase allowCase) {
        // title, pattern and masking may be null; the hash and equality code below null-guards
        // them.
        Intrinsics.checkNotNullParameter(str2, "mapping");
        Intrinsics.checkNotNullParameter(allowCase, "allowCase");
        this.title = str;
        this.mapping = str2;
        this.pattern = str3;
        this.masking = str4;
        this.validatable = z;
        // value is final and always null, so it never makes two instances unequal and always adds
        // 0 to the hash.
        this.value = null;
        this.allowCase = allowCase;
        this.allCaps = false;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuaviDexTextInputUiModel)) {
            return false;
        }
        QuaviDexTextInputUiModel that = (QuaviDexTextInputUiModel) obj;
        if (!Intrinsics.areEqual(title, that.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(mapping, that.mapping)) {
            return false;
        }
        if (!Intrinsics.areEqual(pattern, that.pattern)) {
            return false;
        }
        if (!Intrinsics.areEqual(masking, that.masking)) {
            return false;
        }
        if (validatable != that.validatable) {
            return false;
        }
        if (!Intrinsics.areEqual(value, that.value)) {
            return false;
        }
        // allowCase is compared by reference with != rather than through equals.
        if (allowCase != that.allowCase) {
            return false;
        }
        return allCaps == that.allCaps;
    }

    @Override
    public int hashCode() {
        // A null title hashes as 0.
        int result = (title == null ? 0 : title.hashCode()) * 31;

        // mapping is passed to o1_2.b without a null guard, which relies on the constructor check.
        int result2 = o1_2.b(mapping, result, 31);
        int result3 = (result2 + (pattern == null ? 0 : pattern.hashCode())) * 31;

        int result4 = (result3 + (masking == null ? 0 : masking.hashCode())) * 31;

        // Booleans contribute 1 or 0. Flipping validatable shifts the final hash by 31^3 = 29791,
        // because three more multiplications by 31 follow this step.
        int result5 = (result4 + (validatable ? 1 : 0)) * 31;
        int result6 = (result5 + (value != null ? value.hashCode() : 0)) * 31;

        int result7 = (allowCase.hashCode() + result6) * 31;

        // allCaps is always false here, so this term is always 0.
        int result8 = allCaps ? 1 : 0;

        return result7 + result8;
    }

    @Override
    public String toString() {
        // The allCaps field is printed under the label "isAllCaps".
        return Utils.appendBoolChar(new StringBuilder("QuaviDexTextInputUiModel(title=").append(title).append(", mapping=").append(mapping).append(", pattern=").append(pattern).append(", masking=").append(masking).append(", validatable=").append(validatable).append(", value=").append(value).append(", allowCase=").append(allowCase).append(", isAllCaps="), allCaps, ')');
    }
}
