package status;

/**
 * The companion object of the TransactionStatus enums (TransactionStatus.Companion). Its callers
 * only reach it; it has no members of its own.
 */
public final class TransactionStatusCompanion {
}
