package app.ui.recipient2;

import androidx.fragment.app.o1_2;

import com.ralremex.passenger.data.model.parcelable.RecipientType;
import com.ralremex.passenger.data.model.uimodel.ObbeRexUiModel;
import com.ralremex.passenger.data.model.uimodel.shared.PayoutMethod;
import kotlin.jvm.internal.Intrinsics;

/**
 * @property recipientType The type of this recipient.
 * @property nameAcronym The acronym of this recipient's name.
 * @property fullName The full name of this recipient.
 * @property firstName The first name of this recipient.
 * @property identifier The identifier of this recipient.
 * @property recipientId The ID of this recipient.
 * @property relationship The relationship of this recipient with the owner.
 * @property countryFlagRes The resource ID of this recipient's country flag.
 * @property payoutMethodRes The resource ID of the recipient's payout method text resource.
 * @property payoutMethod The payout method.
 * @property isFavorite Does user mark this recipient as a favorite.
 * @property destination The recipient destination.
 */
public final class SimpleRecipientUiModel {
    public final RecipientType recipientType;
    public final String nameAcronym;
    public final String fullName;
    public final String firstName;
    public final String identifier;
    public final String recipientId;
    public final String relationship;
    public final int countryFlagRes;
    public final int payoutMethodRes;
    public final PayoutMethod payoutMethod;
    public final boolean isFavorite;
    public final ObbeRexUiModel.Destination destination;
    // The names the recipient list adapters read: the same values as recipientId, nameAcronym,
    // countryFlagRes, fullName and payoutMethodRes.
    public final String id;
    public final String avatar;
    public final int countryFlag;
    public final String name;
    public final int payoutTypeIcon;
    // Whether the row's checkbox shows as checked (false until set).
    public boolean selected;

    public SimpleRecipientUiModel(RecipientType recipientType, String str, String str2, String str3, String str4, String str5, int i, int i2, PayoutMethod payoutMethod, boolean z, ObbeRexUiModel.Destination destination) {
        Intrinsics.checkNotNullParameter(str, "nameAcronym");
        Intrinsics.checkNotNullParameter(str2, "fullName");
        Intrinsics.checkNotNullParameter(str3, "firstName");
        Intrinsics.checkNotNullParameter(str4, "identifier");
        Intrinsics.checkNotNullParameter(str5, "id");
        this.recipientType = recipientType;
        this.nameAcronym = str;
        this.fullName = str2;
        this.firstName = str3;
        this.identifier = str4;
        this.recipientId = str5;
        // relationship takes no argument and is always the empty string, so it never tells two
        // instances apart in equals or hashCode.
        this.relationship = "";
        this.countryFlagRes = i;
        this.payoutMethodRes = i2;
        this.payoutMethod = payoutMethod;
        this.isFavorite = z;
        this.destination = destination;
        this.id = str5;
        this.avatar = str;
        this.countryFlag = i;
        this.name = str2;
        this.payoutTypeIcon = i2;
    }

    /** The id of the recipient's destination, as the send-money form stores it (destinationId). */
    public final String getDestinationIca() {
        return this.destination.getId();
    }

    /**
     * Compares the same fields, in the same order, as hashCode. A field added to one must be added
     * to the other, so equal objects keep hashing alike.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SimpleRecipientUiModel)) {
            return false;
        }
        SimpleRecipientUiModel simpleRecipientUiModel = (SimpleRecipientUiModel) obj;
        // This is a reference comparison, so recipientType values must be shared instances, such
        // as enum constants, to compare equal.
        if (this.recipientType != simpleRecipientUiModel.recipientType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nameAcronym, simpleRecipientUiModel.nameAcronym)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fullName, simpleRecipientUiModel.fullName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstName, simpleRecipientUiModel.firstName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.identifier, simpleRecipientUiModel.identifier)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recipientId, simpleRecipientUiModel.recipientId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.relationship, simpleRecipientUiModel.relationship)) {
            return false;
        }
        if (this.countryFlagRes != simpleRecipientUiModel.countryFlagRes) {
            return false;
        }
        if (this.payoutMethodRes != simpleRecipientUiModel.payoutMethodRes) {
            return false;
        }
        if (!Intrinsics.areEqual(this.payoutMethod, simpleRecipientUiModel.payoutMethod)) {
            return false;
        }
        if (this.isFavorite != simpleRecipientUiModel.isFavorite) {
            return false;
        }
        return Intrinsics.areEqual(this.destination, simpleRecipientUiModel.destination);
    }

    /**
     * recipientType, payoutMethod and destination are dereferenced directly, so a null in any of
     * them throws NullPointerException here. The constructor does not check those three.
     */
    public final int hashCode() {
        int hashCode = this.recipientType.hashCode() * 31;
        String str = this.nameAcronym;
        int b = o1_2.b(str, hashCode, 31);
        String str2 = this.fullName;
        int b2 = o1_2.b(str2, b, 31);
        String str3 = this.firstName;
        int b3 = o1_2.b(str3, b2, 31);
        String str4 = this.identifier;
        int b4 = o1_2.b(str4, b3, 31);
        String str5 = this.recipientId;
        int b5 = o1_2.b(str5, b4, 31);
        // Each step multiplies the running value by 31 and adds the next field. Int overflow
        // simply wraps, which only changes the hash value.
        int temp = (o1_2.b(this.relationship, b5, 31) + this.countryFlagRes) * 31;
        int i = ((temp + this.payoutMethodRes) * 31) + this.payoutMethod.hashCode();
        boolean z = this.isFavorite;
        // isFavorite adds 1 when true and 0 when false, after the running value is multiplied by
        // 31.
        return this.destination.hashCode() + ((i * 31) + (z ? 1 : 0));
    }

    /**
     * The recipient ID is printed under the label "id", not "recipientId".
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("SimpleRecipientUiModel(recipientType=");
        sb.append(this.recipientType);
        sb.append(", nameAcronym=");
        sb.append(this.nameAcronym);
        sb.append(", fullName=");
        sb.append(this.fullName);
        sb.append(", firstName=");
        sb.append(this.firstName);
        sb.append(", identifier=");
        sb.append(this.identifier);
        sb.append(", id=");
        sb.append(this.recipientId);
        sb.append(", relationship=");
        sb.append(this.relationship);
        sb.append(", countryFlagRes=");
        sb.append(this.countryFlagRes);
        sb.append(", payoutMethodRes=");
        sb.append(this.payoutMethodRes);
        sb.append(", payoutMethod=");
        sb.append(this.payoutMethod);
        sb.append(", isFavorite=");
        sb.append(this.isFavorite);
        sb.append(", destination=");
        sb.append(this.destination);
        sb.append(')');
        return sb.toString();
    }
}
