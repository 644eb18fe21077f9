package walletticket

/** What a bill payment ticket is created from: the contract, the service paid, the quotation and the bill's attributes. */
data class BillPaymentTicketInput(
    @JvmField val contractId: String,
    @JvmField val walletServiceName: String,
    @JvmField val walletServiceAccount: String,
    @JvmField val quotationSignature: String,
    @JvmField val reason: String,
    @JvmField val fundSource: String,
    @JvmField val billAttrs: List<Any?>?,
    @JvmField val backAttrs: List<Any?>?
)

/** What a withdraw ticket is created from: the contract, the quotation and the beneficiary paid out to. */
data class WithdrawTicketInput(
    @JvmField val contractId: String,
    @JvmField val quotationSignature: String,
    @JvmField val beneficiaryId: String
)
