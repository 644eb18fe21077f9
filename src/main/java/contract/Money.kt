package contract

/** An amount text with its currency code. */
data class Money(
    @JvmField val amount: String,
    @JvmField val currency: String,
)
