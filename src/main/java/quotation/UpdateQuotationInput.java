/*
 * Carries the values needed to update an existing quotation: a signature, beneficiary id and type,
 * plus optional payment details, an invoice date, an invoice number and a promo code.
 * UpdateQuotationUseCase reads every field and copies them into an UpdateQuotationRequest. equals,
 * hashCode and toString all cover the nine fields in the same order.
 */
package quotation;

import androidx.fragment.app.o1_2;

import java.util.Date;

public final class UpdateQuotationInput {

    public final String signature;
    public final String beneficiaryId;
    public final String beneficiaryType;
    public final String payinMethod;
    public final String purposeOfRemittance;
    public final String sourceOfFund;
    /**
     * The date is kept as a Date object. The use case formats it to a string only when it is
     * non-null, otherwise it sends null.
     */
    public final Date invoiceDate;
    public final String invoiceNo;
    public final String promoCode;

    /**
     * The three leading strings are handed to a_2.w together with their names before any field is
     * assigned. The other six parameters are stored as given, including null.
     */
    public UpdateQuotationInput(String signature,
                                String beneficiaryId,
                                String beneficiaryType,
                                String payinMethod,
                                String purposeOfRemittance,
                                String sourceOfFund,
                                Date invoiceDate,
                                String invoiceNo,
                                String promoCode) {
        super();
        org.bouncycastle.asn1.cms.a_2.w(signature, "signature", beneficiaryId, "beneficiaryId", beneficiaryType, "beneficiaryType");
        this.signature = signature;
        this.beneficiaryId = beneficiaryId;
        this.beneficiaryType = beneficiaryType;
        this.payinMethod = payinMethod;
        this.purposeOfRemittance = purposeOfRemittance;
        this.sourceOfFund = sourceOfFund;
        this.invoiceDate = invoiceDate;
        this.invoiceNo = invoiceNo;
        this.promoCode = promoCode;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof UpdateQuotationInput)) {
            return false;
        } else {
            UpdateQuotationInput other = (UpdateQuotationInput) object;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.signature, other.signature)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.beneficiaryId, other.beneficiaryId)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.beneficiaryType, other.beneficiaryType)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.payinMethod, other.payinMethod)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.purposeOfRemittance, other.purposeOfRemittance)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.sourceOfFund, other.sourceOfFund)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.invoiceDate, other.invoiceDate)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.invoiceNo, other.invoiceNo)) {
                return false;
            } else {
                return kotlin.jvm.internal.Intrinsics.areEqual(this.promoCode, other.promoCode);
            }
        }
    }

    @Override
    public final int hashCode() {
        // signature is dereferenced directly, so hashCode relies on it being non-null. The five
        // string fields after it are folded through o1_2.b with multiplier 31. The last three
        // fields are folded inline, and each adds 0 when it is null.
        int result = this.signature.hashCode() * 31;
        result = o1_2.b(this.beneficiaryId, result, 31);
        result = o1_2.b(this.beneficiaryType, result, 31);
        result = o1_2.b(this.payinMethod, result, 31);
        result = o1_2.b(this.purposeOfRemittance, result, 31);
        result = o1_2.b(this.sourceOfFund, result, 31);
        Date invoiceDate = this.invoiceDate;
        result = (result + (invoiceDate == null ? 0 : invoiceDate.hashCode())) * 31;
        String invoiceNo = this.invoiceNo;
        result = (result + (invoiceNo == null ? 0 : invoiceNo.hashCode())) * 31;
        String promoCode = this.promoCode;
        return result + (promoCode != null ? promoCode.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Input(signature=" + this.signature + ", beneficiaryId=" + this.beneficiaryId + ", beneficiaryType=" + this.beneficiaryType +
                ", payinMethod=" + this.payinMethod + ", purposeOfRemittance=" + this.purposeOfRemittance + ", sourceOfFund=" + this.sourceOfFund +
                ", invoiceDate=" + this.invoiceDate + ", invoiceNo=" + this.invoiceNo + ", promoCode=" + this.promoCode + ')';
    }
}
