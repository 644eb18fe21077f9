package wallet.switchmap;

import com.ralremex.passenger.wallet.ui.history.uimodel.WalletTransactionType;

/**
 * Lookup table for switches over WalletTransactionType, indexed by ordinal. WITHDRAW maps to 1 and
 * BILL_PAYMENT to 2.
 */
public abstract class TransactionTypeSwitchMap {
   // Maps each transaction type's ordinal to the case index used by switch statements
   public static final int[] $SwitchMap$com$ralremex$passenger$wallet$ui$history$uimodel$WalletTransactionType;

   static {
      // Types not listed keep 0, which matches no case value.
      int[] cases = new int[WalletTransactionType.values().length];
      cases[WalletTransactionType.WITHDRAW.ordinal()] = 1;
      cases[WalletTransactionType.BILL_PAYMENT.ordinal()] = 2;
      $SwitchMap$com$ralremex$passenger$wallet$ui$history$uimodel$WalletTransactionType = cases;
   }
}
