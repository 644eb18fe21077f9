package app.wallet.bankaccount2;

import android.os.Bundle;

import app.util.Utils;

import com.ralremex.passenger.R;
import com.google.android.material.slider.a_2;

import app.ui.dispatch.f0_2;

/**
 * This navigation action carries the bank book image path. Equality and hash use only
 * bankBookImagePath, because actionId is the same constant for every instance.
 */
public final class ActionBankAccountInstructionToAddBankAccountFragment implements f0_2 {
    public final int actionId = R.id.action_BankAccountInstruction_to_addBankAccountFragment;
    public final String bankBookImagePath;

    public ActionBankAccountInstructionToAddBankAccountFragment(String str) {
        a_2.o(str, "bankBookImagePath");
        this.bankBookImagePath = str;
    }

    @Override
    public final int b() {
        return this.actionId;
    }

    @Override
    public final Bundle a() {
        Bundle bundle = new Bundle();
        // The key "bankBookImagePath" must match the name the destination reads the argument by,
        // or the path arrives missing.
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
        return a_2.c(this.bankBookImagePath, ((ActionBankAccountInstructionToAddBankAccountFragment) obj).bankBookImagePath);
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
