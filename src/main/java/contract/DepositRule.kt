package contract

/** How money goes into a contract: the deposit method, the most one transaction may carry and the least amount. */
data class DepositRule(
    @JvmField val depositMethod: String,
    @JvmField val maximumAmount: TransactionLimit,
    @JvmField val minimumAmount: Money,
)
