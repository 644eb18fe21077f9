package contract;

/**
 * Added (not in the first commit): a wallet contract as ResponseMapper kind 26 builds it from the
 * raw contract: its id and the deposit rule of its first starting rail.
 */
public final class ContractDetails {
    public final String id;
    public final DepositRule depositRule;

    public ContractDetails(String id, DepositRule depositRule) {
        this.id = id;
        this.depositRule = depositRule;
    }
}
