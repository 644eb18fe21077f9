/*
 * Pairs a recipient type with whether it is enabled; the type must be non-null. Equality, hashing
 * and the text form all use both fields.
 */
package app.model.recipient;

import com.ralremex.passenger.data.model.parcelable.RecipientType;

public final class RecipientTypeUiModel {
    public final RecipientType recipientType;

    public final boolean isEnabled;

    public RecipientTypeUiModel(RecipientType recipientType, boolean isEnabled) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recipientType, "recipientType");
        this.recipientType = recipientType;
        this.isEnabled = isEnabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RecipientTypeUiModel)) return false;
        RecipientTypeUiModel that = (RecipientTypeUiModel) other;
        // The type is compared by reference rather than through equals.
        if (this.recipientType != that.recipientType) return false;
        return this.isEnabled == that.isEnabled;
    }

    @Override
    public final int hashCode() {
        // With type hash h, an enabled model hashes to h * 31 + 1 and a disabled one to h * 31.
        int result = this.recipientType.hashCode();
        result = result * 31 + (this.isEnabled ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RecipientTypeUiModel(recipientType=");
        sb.append(this.recipientType);
        sb.append(", isEnabled=");
        sb.append(this.isEnabled);
        sb.append(')');
        return sb.toString();
    }
}
