package contract;

/**
 * Added (not in the first commit): an amount with its currency code, as the contract states it.
 */
public final class Money {
    public final String amount;
    public final String currency;

    public Money(String amount, String currency) {
        this.amount = amount;
        this.currency = currency;
    }
}
