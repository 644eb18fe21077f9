package contract

/**
 * A wallet contract as the app uses it: its id and the deposit rule of its starting rail
 * (ResponseMapper kind 26 builds it from a RawContractResponse; the top-up and withdraw screens
 * read the limits from it).
 */
data class ContractDetails(
    @JvmField val contractId: String,
    @JvmField val depositRule: DepositRule,
) {
    /** The contract id under the name the top-up action reads. */
    val id: String
        get() = contractId
}
