/*
 * An immutable CheckRateEvent that carries a payout method and the advanced check-rate model
 * together. Both are required at construction, and equality, hashing and text use exactly these
 * two values.
 */
package app.campaign.recipient;

import com.ralremex.passenger.data.model.parcelable.PayoutMethodParcel;
import com.ralremex.passenger.ui.checkrate.advanced.uimodel.AdvancedCheckRateUiModel;

public final class ToSelectRecipientType extends CheckRateEvent {
    public final AdvancedCheckRateUiModel advancedCheckRateUiModel;
    public final PayoutMethodParcel payoutMethodParcel;

    public ToSelectRecipientType(PayoutMethodParcel payoutMethodParcel2, AdvancedCheckRateUiModel advancedCheckRateUiModel2) {
        super();
        // Each check throws, naming its parameter, before any field is assigned. This is why
        // equals and hashCode can treat both fields as non-null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(payoutMethodParcel2, "payoutMethodParcel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(advancedCheckRateUiModel2, "advancedCheckRateUiModel");
        this.payoutMethodParcel = payoutMethodParcel2;
        this.advancedCheckRateUiModel = advancedCheckRateUiModel2;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToSelectRecipientType)) {
            return false;
        }
        ToSelectRecipientType toSelectRecipientType = (ToSelectRecipientType) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.payoutMethodParcel, toSelectRecipientType.payoutMethodParcel) || !kotlin.jvm.internal.Intrinsics.areEqual(this.advancedCheckRateUiModel, toSelectRecipientType.advancedCheckRateUiModel)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The payout hash is multiplied by 31 and the model hash is added. For example, payout
        // hash 2 and model hash 5 give 2*31+5 = 67. Int overflow wraps silently, which is harmless
        // for a hash.
        return this.advancedCheckRateUiModel.hashCode() + (this.payoutMethodParcel.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "ToSelectRecipientType(payoutMethodParcel=" + this.payoutMethodParcel + ", advancedCheckRateUiModel=" + this.advancedCheckRateUiModel + ')';
    }
}
