package contract

/** Asks for the contract whose identifier matches (for example "Topup Deposit", "Wallet Withdrawal"). */
data class ContractIdentifierRequest(
    @JvmField val identifier: String,
)
