package status;

/**
 * The companion object of TransactionStatus (the enum's Companion field). No caller uses a member
 * of it, so it declares none.
 */
public final class TransactionStatusCompanion {
}
