/*
 * Describes the navigation from the bank account instruction screen to the add-bank-account
 * screen, carrying the bank book image path as its only argument. getArguments builds a new Bundle
 * on each call under the key bankBookImagePath. Equality and hashing depend only on that path,
 * since the action id is fixed.
 */
package app.wallet.bankaccount2;

import android.os.Bundle;

import app.util.Utils;

import com.ralremex.passenger.R;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;

public final class ActionBankAccountInstructionToAddBankAccountFragment implements NavDirections {
    public final int actionId = R.id.action_BankAccountInstruction_to_addBankAccountFragment;
    public final String bankBookImagePath;

    public ActionBankAccountInstructionToAddBankAccountFragment(String str) {
        // The path must be non-null, which lets hashCode and equals use it without null handling.
        Intrinsics.checkNotNullParameter(str, "bankBookImagePath");
        this.bankBookImagePath = str;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The key must match the argument name the destination reads.
        bundle.putString("bankBookImagePath", this.bankBookImagePath);
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionBankAccountInstructionToAddBankAccountFragment)) {
            return false;
        }
        return Intrinsics.areEqual(this.bankBookImagePath, ((ActionBankAccountInstructionToAddBankAccountFragment) obj).bankBookImagePath);
    }

    @Override
    public int hashCode() {
        return this.bankBookImagePath.hashCode();
    }

    @Override
    public String toString() {
        return Utils.appendStringChar(new StringBuilder("ActionBankAccountInstructionToAddBankAccountFragment(bankBookImagePath="), this.bankBookImagePath, ')');
    }
}
