/*
 * Carries a withdrawal model together with the bank account it goes to, so both can travel in one
 * Android Parcel. The constructor rejects a null for either model. Equality and hashing cover both
 * models. writeToParcel has each model write itself into the same parcel, withdrawal first, and
 * CREATOR rebuilds the pair.
 */
package com.ralremex.passenger.wallet.data.model.parcelable.withdraw;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.MediaParcelCreator;

import com.ralremex.passenger.wallet.ui.bankaccount.uimodel.BankAccountUiModel;
import com.ralremex.passenger.wallet.ui.withdraw.uimodel.WithdrawUiModel;

public final class WithdrawParcel implements Parcelable {
    public final WithdrawUiModel withdrawUiModel;
    public final BankAccountUiModel bankAccountUiModel;
    /**
     * Whatever this creator reads must follow writeToParcel's order: the withdrawal model's data
     * first, then the bank account's.
     */
    public static final Parcelable.Creator<com.ralremex.passenger.wallet.data.model.parcelable.withdraw.WithdrawParcel> CREATOR = new MediaParcelCreator(29);

    /**
     * Both checks run before any field is set, so a null model fails here and an instance never
     * holds a null model.
     */
    public WithdrawParcel(WithdrawUiModel withdrawUiModel, BankAccountUiModel bankAccountUiModel) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(withdrawUiModel, "withdrawUiModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bankAccountUiModel, "bankAccountUiModel");
        this.withdrawUiModel = withdrawUiModel;
        this.bankAccountUiModel = bankAccountUiModel;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof com.ralremex.passenger.wallet.data.model.parcelable.withdraw.WithdrawParcel)) {
            return false;
        }
        com.ralremex.passenger.wallet.data.model.parcelable.withdraw.WithdrawParcel withdrawParcel = (com.ralremex.passenger.wallet.data.model.parcelable.withdraw.WithdrawParcel)object;
        // Each model's own equality decides the result, so two parcels match only when both of
        // their models match.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.withdrawUiModel, withdrawParcel.withdrawUiModel)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.bankAccountUiModel, withdrawParcel.bankAccountUiModel)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int withdrawHash = this.withdrawUiModel.hashCode();
        int bankAccountHash = this.bankAccountUiModel.hashCode();
        // Example: a withdrawal hash of 2 and a bank account hash of 5 give 2 * 31 + 5 = 67.
        return withdrawHash * 31 + bankAccountHash;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("WithdrawParcel(withdrawUiModel=");
        stringBuilder.append(this.withdrawUiModel);
        stringBuilder.append(", bankAccountUiModel=");
        stringBuilder.append(this.bankAccountUiModel);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "out");
        // The two models write straight into the shared parcel, one after the other, so swapping
        // these lines would make the reader mix up their data.
        this.withdrawUiModel.writeToParcel(parcel, flags);
        this.bankAccountUiModel.writeToParcel(parcel, flags);
    }
}
