/*
 * Value object for one payment option: id and type must be non-null, checked in the constructor
 * with Kotlin's NullPointerException, while name may be null. Equality covers all three fields,
 * and toString lists them in id, name, type order.
 */
package app.model;

import androidx.fragment.app.o1_2;

import com.ralremex.passenger.common.data.model.uimodel.PaymentOptionType;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentOptionItemUiModel {

    public final String name;
    public final String id;
    public final PaymentOptionType paymentOptionType;

    public PaymentOptionItemUiModel(String id, String name, PaymentOptionType paymentOptionType) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(paymentOptionType, "paymentOptionType");
        this.id = id;
        this.name = name;
        this.paymentOptionType = paymentOptionType;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PaymentOptionItemUiModel)) return false;
        PaymentOptionItemUiModel that = (PaymentOptionItemUiModel) obj;
        if (!Intrinsics.areEqual(this.id, that.id)) return false;
        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        if (this.paymentOptionType != that.paymentOptionType) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = id.hashCode() * 31;
        // The name's contribution is mixed in by o1_2.b with the running result and 31, and the
        // type's hash is then added without a further multiply.
        result = o1_2.b(name, result, 31);
        result = paymentOptionType.hashCode() + result;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PaymentOptionItemUiModel(id=");
        sb.append(this.id);
        sb.append(", name=");
        // A null name is appended as the text null, as in PaymentOptionItemUiModel(id=7,
        // name=null, paymentOptionType=...).
        sb.append(this.name);
        sb.append(", paymentOptionType=");
        sb.append(this.paymentOptionType);
        sb.append(')');
        return sb.toString();
    }
}
