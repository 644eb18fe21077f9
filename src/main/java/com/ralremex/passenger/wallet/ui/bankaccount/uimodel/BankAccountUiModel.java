/*
 * Immutable, parcelable value holding one bank account's id, holder name, number, bank name and
 * State. The constructor rejects null for every field. equals and hashCode use the same five
 * fields, so models with equal contents compare and hash alike. writeToParcel writes the fields in
 * declaration order, with the state as its constant name.
 */
package com.ralremex.passenger.wallet.ui.bankaccount.uimodel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.o1_2;

import app.wallet.parcel.ParcelCreator;

import kotlin.jvm.internal.Intrinsics;
public final class BankAccountUiModel implements Parcelable {
    public final String accountId;
    public final String accountName;
    public final String accountNumber;
    public final String bankName;
    public final State accountState;

    public BankAccountUiModel(String id, String accountName, String accountNumber,
                              String bankName, State accountState) {
        // Each check throws when its argument is null, naming the parameter, so no final field of
        // a built model is ever null.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(accountName, "accountName");
        Intrinsics.checkNotNullParameter(accountNumber, "accountNumber");
        Intrinsics.checkNotNullParameter(bankName, "bankName");
        Intrinsics.checkNotNullParameter(accountState, "accountState");
        this.accountId = id;
        this.accountName = accountName;
        this.accountNumber = accountNumber;
        this.bankName = bankName;
        this.accountState = accountState;
    }

    /**
     * A constant's string can differ from its name: APPROVED carries "active" while CREATED
     * carries "created".
     */
    public enum State {
        CREATED("created"),
        APPROVED("active"),
        PENDING("pending"),
        REJECTED("rejected"),
        UNKNOWN("");

        private String value;

        /**
         * Set once in the static initializer, after all constants exist.
         */
        public static final StateCompanion Companion;

        public final String getValue() {
            return value;
        }

        State(String value) {
            this.value = value;
        }

        static {
            Companion = new StateCompanion();
        }
    }

    @Override
    public final int hashCode() {
        // Starts from the id hash times 31 and passes name, number and bank name through o1_2.b
        // with 31. The state's hash is added last with no further multiply, and an enum's hash
        // comes from Object, so it can differ between process runs.
        int result = accountId.hashCode() * 31;
        result = o1_2.b(accountName, result, 31);
        result = o1_2.b(accountNumber, result, 31);
        result = o1_2.b(bankName, result, 31);
        return accountState.hashCode() + result;
    }

    @Override
    public final int describeContents() {
        // Zero, because the parcel holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // A Parcel is read back in write order: id, name, number, bank name, then the state as
        // name() rather than getValue(), so APPROVED travels as "APPROVED", not "active".
        out.writeString(accountId);
        out.writeString(accountName);
        out.writeString(accountNumber);
        out.writeString(bankName);
        out.writeString(accountState.name());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The class is final, so this test also rejects null and every other type.
        if (!(other instanceof BankAccountUiModel)) {
            return false;
        }
        BankAccountUiModel that = (BankAccountUiModel) other;
        if (!Intrinsics.areEqual(this.accountId, that.accountId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accountName, that.accountName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accountNumber, that.accountNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bankName, that.bankName)) {
            return false;
        }
        // Enum constants are singletons, so comparing by identity is enough here.
        return this.accountState == that.accountState;
    }

    @Override
    public final String toString() {
        return "BankAccountUiModel(id=" + accountId + ", accountName=" + accountName +
                ", accountNumber=" + accountNumber + ", bankName=" + bankName +
                ", accountState=" + accountState + ")";
    }

    /**
     * Android finds this static field by its name to rebuild the model from a parcel.
     */
    public static final Creator<BankAccountUiModel> CREATOR = new ParcelCreator(1);
}
