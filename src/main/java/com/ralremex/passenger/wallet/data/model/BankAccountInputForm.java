/*
 * Holds one bank account entry as six nullable strings and writes it to Android Parcels. Instances
 * never change. copy builds a new form, taking each field either from the old form or from its
 * argument, as chosen by a bit mask. equals and hashCode cover all six fields and allow null in
 * each.
 */
package com.ralremex.passenger.wallet.data.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.MediaParcelCreator;

public final class BankAccountInputForm implements Parcelable {
    /**
     * The creator that rebuilds this type from a parcel has to read the six strings in the same
     * order that writeToParcel writes them.
     */
    public static final Parcelable.Creator<BankAccountInputForm> CREATOR = new MediaParcelCreator(24);
    public final String bankCode;
    public final String bankName;
    public final String accountNumber;
    public final String firstName;
    public final String lastName;
    public final String bankBookImagePath;

    /**
     * Gives a form with all six fields null.
     */
    public BankAccountInputForm() {
        this(0);
    }

    public BankAccountInputForm(String bankCode, String bankName, String accountNumber, String firstName,
            String lastName, String bankBookImagePath) {
        this.bankCode = bankCode;
        this.bankName = bankName;
        this.accountNumber = accountNumber;
        this.firstName = firstName;
        this.lastName = lastName;
        this.bankBookImagePath = bankBookImagePath;
    }

    /**
     * The int is ignored; it only selects the all-null overload.
     */
    public BankAccountInputForm(int marker) {
        this(null, null, null, null, null, null);
    }

    /**
     * A set bit keeps the form's own value for that field and a clear bit takes the argument: 1
     * bankCode, 2 bankName, 4 accountNumber, 8 firstName, 16 lastName, 32 bankBookImagePath. For
     * example, mask 62 replaces only bankCode, and mask 63 yields a form equal to the original
     * whatever the arguments are.
     */
    public static BankAccountInputForm copy(BankAccountInputForm form, String bankCode, String bankName, String accountNumber, String firstName, String lastName, String bankBookImagePath, int mask) {
        if ((mask & 1) != 0) {
            bankCode = form.bankCode;
        }
        if ((mask & 2) != 0) {
            bankName = form.bankName;
        }
        if ((mask & 4) != 0) {
            accountNumber = form.accountNumber;
        }
        if ((mask & 8) != 0) {
            firstName = form.firstName;
        }
        if ((mask & 16) != 0) {
            lastName = form.lastName;
        }
        if ((mask & 32) != 0) {
            bankBookImagePath = form.bankBookImagePath;
        }
        return new BankAccountInputForm(bankCode, bankName, accountNumber, firstName, lastName, bankBookImagePath);
    }

    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("BankAccountInputForm(bankCode=").append(bankCode)
         .append(", bankName=").append(bankName)
         .append(", accountNumber=").append(accountNumber)
         .append(", firstName=").append(firstName)
         .append(", lastName=").append(lastName)
         .append(", bankBookImagePath=").append(bankBookImagePath)
         .append(')');
        return b.toString();
    }

    public int hashCode() {
        // A null field counts as 0, so the all-null form hashes to 0. Each step multiplies by 31,
        // so the same values in different fields hash differently.
        int result = bankCode == null ? 0 : bankCode.hashCode();
        result = result * 31 + (bankName == null ? 0 : bankName.hashCode());
        result = result * 31 + (accountNumber == null ? 0 : accountNumber.hashCode());
        result = result * 31 + (firstName == null ? 0 : firstName.hashCode());
        result = result * 31 + (lastName == null ? 0 : lastName.hashCode());
        return result * 31 + (bankBookImagePath == null ? 0 : bankBookImagePath.hashCode());
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BankAccountInputForm)) {
            return false;
        }
        BankAccountInputForm form = (BankAccountInputForm) other;
        // Each field is compared in a null-safe way, so two null values count as a match.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.bankCode, form.bankCode)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.bankName, form.bankName)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.accountNumber, form.accountNumber)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.firstName, form.firstName)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.lastName, form.lastName)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.bankBookImagePath, form.bankBookImagePath);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(out, "out");
        // Parcel.writeString accepts null, so a null field is written as null rather than failing.
        out.writeString(bankCode);
        out.writeString(bankName);
        out.writeString(accountNumber);
        out.writeString(firstName);
        out.writeString(lastName);
        out.writeString(bankBookImagePath);
    }

}
