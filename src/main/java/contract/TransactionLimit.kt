package contract

/** The per-transaction maximum of a rail, as an amount text. */
data class TransactionLimit(
    @JvmField val amount: String,
)
