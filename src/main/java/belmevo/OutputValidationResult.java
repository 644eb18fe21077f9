/*
 * Immutable result of a validation, carrying a validity flag and optional bank, account, amount
 * and vendor details. The constructor takes a bit mask in which each set bit forces one field to
 * null in place of the given argument, so callers can leave fields at their default. Equality,
 * hashing and the string form cover all twelve fields.
 */
package belmevo;

import app.util.Utils;

public final class OutputValidationResult {
    public final boolean isValid;
    public final String bankName;
    public final String bankCode;
    public final String branchName;
    public final String name;
    public final String account;
    public final String amount;
    public final String prn;
    public final String sssNumber;
    public final String transactionDate;
    public final String encodedVendorValidation;
    public final String type;

    /**
     * The bits of defaultMask are 2 bankName, 4 bankCode, 8 branchName, 16 name, 32 account, 64
     * amount, 128 prn, 256 sssNumber, 512 transactionDate, 1024 encodedVendorValidation and 2048
     * type. Bit 1 is not read, so isValid always keeps its argument. Example: mask 6 (2|4) nulls
     * bankName and bankCode and keeps the rest.
     */
    public OutputValidationResult(boolean isValid, String bankName, String bankCode, String branchName,
                                   String name, String account, String amount, String prn, String sssNumber,
                                   String transactionDate, String encodedVendorValidation, String type, int defaultMask) {
        boolean valid = isValid;
        // The parameters are reassigned before any field is set, so a masked field ignores
        // whatever value the caller passed.
        bankName = (defaultMask & 2) != 0 ? null : bankName;
        bankCode = (defaultMask & 4) != 0 ? null : bankCode;
        branchName = (defaultMask & 8) != 0 ? null : branchName;
        name = (defaultMask & 16) != 0 ? null : name;
        account = (defaultMask & 32) != 0 ? null : account;
        amount = (defaultMask & 64) != 0 ? null : amount;
        prn = (defaultMask & 128) != 0 ? null : prn;
        sssNumber = (defaultMask & 256) != 0 ? null : sssNumber;
        transactionDate = (defaultMask & 512) != 0 ? null : transactionDate;
        encodedVendorValidation = (defaultMask & 1024) != 0 ? null : encodedVendorValidation;
        type = (defaultMask & 2048) != 0 ? null : type;
        this.isValid = valid;
        this.bankName = bankName;
        this.bankCode = bankCode;
        this.branchName = branchName;
        this.name = name;
        this.account = account;
        this.amount = amount;
        this.prn = prn;
        this.sssNumber = sssNumber;
        this.transactionDate = transactionDate;
        this.encodedVendorValidation = encodedVendorValidation;
        this.type = type;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OutputValidationResult)) return false;
        OutputValidationResult that = (OutputValidationResult) other;
        // isValid is compared first, and the string fields then compare null-safely, so two nulls
        // match.
        if (this.isValid != that.isValid) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.bankName, that.bankName)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.bankCode, that.bankCode)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.branchName, that.branchName)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.name, that.name)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.account, that.account)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.amount, that.amount)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.prn, that.prn)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.sssNumber, that.sssNumber)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.transactionDate, that.transactionDate)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.encodedVendorValidation, that.encodedVendorValidation)) return false;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.type, that.type);
    }

    @Override
    public final int hashCode() {
        boolean flag = this.isValid;
        // A 31-multiplier chain seeded with 1 or 0 from isValid, in which each null field adds 0.
        // Example: isValid true with every string null gives 31 to the eleventh power, wrapped to
        // int.
        int result = flag ? 1 : 0;
        result = (result * 31) + (bankName == null ? 0 : bankName.hashCode());
        result = (result * 31) + (bankCode == null ? 0 : bankCode.hashCode());
        result = (result * 31) + (branchName == null ? 0 : branchName.hashCode());
        result = (result * 31) + (name == null ? 0 : name.hashCode());
        result = (result * 31) + (account == null ? 0 : account.hashCode());
        result = (result * 31) + (amount == null ? 0 : amount.hashCode());
        result = (result * 31) + (prn == null ? 0 : prn.hashCode());
        result = (result * 31) + (sssNumber == null ? 0 : sssNumber.hashCode());
        result = (result * 31) + (transactionDate == null ? 0 : transactionDate.hashCode());
        result = (result * 31) + (encodedVendorValidation == null ? 0 : encodedVendorValidation.hashCode());
        result = (result * 31) + (type == null ? 0 : type.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("OutputValidationResult(isValid=");
        sb.append(isValid);
        sb.append(", bankName=");
        sb.append(bankName);
        sb.append(", bankCode=");
        sb.append(bankCode);
        sb.append(", branchName=");
        sb.append(branchName);
        sb.append(", name=");
        sb.append(name);
        sb.append(", account=");
        sb.append(account);
        sb.append(", amount=");
        sb.append(amount);
        sb.append(", prn=");
        sb.append(prn);
        sb.append(", sssNumber=");
        sb.append(sssNumber);
        sb.append(", transactionDate=");
        sb.append(transactionDate);
        sb.append(", encodedVendorValidation=");
        sb.append(encodedVendorValidation);
        sb.append(", type=");
        // Utils.appendStringChar receives the builder, type and ')' and returns the finished
        // string.
        return Utils.appendStringChar(sb, type, ')');
    }
}
