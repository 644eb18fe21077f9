/*
 * Builds a lookup table from BankAccountUiModel.State ordinal to a switch case number, so switch
 * code can branch on the APPROVED state.
 */
package app.bankaccount.actions;

import com.ralremex.passenger.wallet.ui.bankaccount.uimodel.BankAccountUiModel;

// Maps bank account states to switch case indices.
public abstract class BankAccountStateMapping {
    public static final int[] $SwitchMap$com$ralremex$passenger$wallet$ui$bankaccount$uimodel$BankAccountUiModel$State;

    static {
        int[] ordinals = new int[BankAccountUiModel.State.values().length];
        // Only APPROVED gets case 1; every other state keeps the array default of 0.
        ordinals[BankAccountUiModel.State.APPROVED.ordinal()] = 1;
        $SwitchMap$com$ralremex$passenger$wallet$ui$bankaccount$uimodel$BankAccountUiModel$State = ordinals;
    }
}
