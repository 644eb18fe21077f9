/*
 * Bundles the data about one payment recipient: two identifiers, a BeneficiaryDetail (such as the
 * person or organization detail classes), a relationship, an origin country code, a
 * ContactAddress, a PayoutDetail and a favourite flag. No argument is checked, so every field may
 * be null, and equals and hashCode treat null as an ordinary value. Equality is deep, because the
 * nested detail, address and payout objects are compared through their own equals.
 */
package app.forms;

import kotlin.jvm.internal.Intrinsics;

import app.util2.BeneficiaryDetail;

public final class BeneficiaryForm {
    public final String destinationId;
    public final String identifier;
    public final BeneficiaryDetail beneficiaryDetail;
    public final String relationship;
    public final String receiverCountryOfOriginIsoCode;
    public final ContactAddress contactAddress;
    public final PayoutDetail payoutDetail;
    public final Boolean isFavorite;

    /**
     * The last parameter, bool, feeds isFavorite. A null Boolean is stored as is and counts as
     * different from false in equals.
     */
    public BeneficiaryForm(String destinationId, String identifier, BeneficiaryDetail beneficiaryDetail, String relationship, String receiverCountryOfOriginIsoCode, ContactAddress contactAddress, PayoutDetail payoutDetail, Boolean bool) {
        this.destinationId = destinationId;
        this.identifier = identifier;
        this.beneficiaryDetail = beneficiaryDetail;
        this.relationship = relationship;
        this.receiverCountryOfOriginIsoCode = receiverCountryOfOriginIsoCode;
        this.contactAddress = contactAddress;
        this.payoutDetail = payoutDetail;
        this.isFavorite = bool;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BeneficiaryForm)) {
            return false;
        }
        BeneficiaryForm beneficiaryForm = (BeneficiaryForm) other;
        // The nested objects decide their own equality. Two forms holding separate
        // PersonBeneficiaryDetail instances with identical names therefore compare equal.
        return Intrinsics.areEqual(this.destinationId, beneficiaryForm.destinationId) && Intrinsics.areEqual(this.identifier, beneficiaryForm.identifier) && Intrinsics.areEqual(this.beneficiaryDetail, beneficiaryForm.beneficiaryDetail) && Intrinsics.areEqual(this.relationship, beneficiaryForm.relationship) && Intrinsics.areEqual(this.receiverCountryOfOriginIsoCode, beneficiaryForm.receiverCountryOfOriginIsoCode) && Intrinsics.areEqual(this.contactAddress, beneficiaryForm.contactAddress) && Intrinsics.areEqual(this.payoutDetail, beneficiaryForm.payoutDetail) && Intrinsics.areEqual(this.isFavorite, beneficiaryForm.isFavorite);
    }

    @Override
    public int hashCode() {
        String str = this.destinationId;
        // Each step multiplies the previous total by 31 and adds the next field's hash, using 0
        // for null. This matches the null-tolerant areEqual checks in equals.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.identifier;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        BeneficiaryDetail beneficiaryDetail = this.beneficiaryDetail;
        int hashCode3 = (hashCode2 + (beneficiaryDetail == null ? 0 : beneficiaryDetail.hashCode())) * 31;
        String str3 = this.relationship;
        int hashCode4 = (hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.receiverCountryOfOriginIsoCode;
        int hashCode5 = (hashCode4 + (str4 == null ? 0 : str4.hashCode())) * 31;
        ContactAddress contactAddress = this.contactAddress;
        int hashCode6 = (hashCode5 + (contactAddress == null ? 0 : contactAddress.hashCode())) * 31;
        PayoutDetail payoutDetail = this.payoutDetail;
        int hashCode7 = (hashCode6 + (payoutDetail == null ? 0 : payoutDetail.hashCode())) * 31;
        Boolean bool = this.isFavorite;
        // Boolean.hashCode gives 1231 for true and 1237 for false. A form whose other fields are
        // all null therefore hashes to 1231 when it is a favourite, 1237 when it is not, and 0
        // when isFavorite is null.
        return hashCode7 + (bool != null ? bool.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "BeneficiaryForm(destinationId=" + this.destinationId + ", identifier=" + this.identifier + ", beneficiaryDetail=" + this.beneficiaryDetail + ", relationship=" + this.relationship + ", receiverCountryOfOriginIsoCode=" + this.receiverCountryOfOriginIsoCode + ", contactAddress=" + this.contactAddress + ", payoutDetail=" + this.payoutDetail + ", isFavorite=" + this.isFavorite + ')';
    }
}
