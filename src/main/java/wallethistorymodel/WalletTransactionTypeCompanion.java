package wallethistorymodel;

/**
 * The companion object of WalletTransactionType (WalletTransactionType.Companion). Its callers only
 * reach it; it has no members of its own.
 */
public final class WalletTransactionTypeCompanion {
}
