/*
 * Lookup table from BankAccountUiModel.State ordinal to switch case label, letting a switch over
 * the state branch on an int.
 */
package bankaccount3;

import com.ralremex.passenger.wallet.ui.bankaccount.uimodel.BankAccountUiModel;

// Maps BankAccountUiModel.State ordinals to switch case labels.
public abstract class BankAccountStateOrdinals {
    public static final int[] $SwitchMap$com$ralremex$passenger$wallet$ui$bankaccount$uimodel$BankAccountUiModel$State;

    static {
        int[] ordinals = new int[BankAccountUiModel.State.values().length];
        // Only APPROVED maps to 1; every other state stays 0 and reaches the default branch.
        ordinals[BankAccountUiModel.State.APPROVED.ordinal()] = 1;
        $SwitchMap$com$ralremex$passenger$wallet$ui$bankaccount$uimodel$BankAccountUiModel$State = ordinals;
    }
}
