package app.receipt;

/**
 * Fragment-component injector of the transfer receipt screen. FragmentModule implements it; the Hilt_ base classes
 * cast the generated component to FragmentModule and set the fields themselves, so it declares
 * no members.
 */
public interface ReceiptFragmentInjector extends receipt.TransactionReceiptFragment_GeneratedInjector, topupreceipt.TopUpReceiptFragment_GeneratedInjector, transferreceipt.TransferReceiptFragment_GeneratedInjector, withdrawreceipt.WithdrawReceiptFragment_GeneratedInjector {
}
