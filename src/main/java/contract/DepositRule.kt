package contract

/** How money goes into a contract: the deposit method, the most one transaction may carry and the least amount. */
data class DepositRule(
    @JvmField val depositMethod: String,
    @JvmField val maximumAmount: TransactionLimit,
    @JvmField val minimumAmount: Money,
) {
    /** The same limits under the names the withdraw screen reads. */
    @JvmField
    val maximum: TransactionLimit = maximumAmount

    @JvmField
    val minimum: Money = minimumAmount
}
