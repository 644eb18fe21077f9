package contract;

/**
 * Added (not in the first commit): how a contract takes deposits: the deposit method, the largest
 * amount per transaction and the smallest amount.
 */
public final class DepositRule {
    public final String depositMethod;
    public final TransactionLimit maximumAmount;
    public final Money minimumAmount;

    public DepositRule(String depositMethod, TransactionLimit maximumAmount, Money minimumAmount) {
        this.depositMethod = depositMethod;
        this.maximumAmount = maximumAmount;
        this.minimumAmount = minimumAmount;
    }
}
