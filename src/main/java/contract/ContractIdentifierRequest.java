package contract;

/**
 * Added (not in the first commit): the input of RemoteDataSource kind 7 and of the wallet screens'
 * contract requests, the identifier of the contract to find.
 */
public final class ContractIdentifierRequest {
    public final String identifier;

    public ContractIdentifierRequest(String identifier) {
        this.identifier = identifier;
    }
}
