package contract;

/**
 * Added (not in the first commit): the largest amount one transaction may move, as the contract
 * states it.
 */
public final class TransactionLimit {
    public final String perTransactionAmount;

    public TransactionLimit(String perTransactionAmount) {
        this.perTransactionAmount = perTransactionAmount;
    }
}
