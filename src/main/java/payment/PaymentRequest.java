package payment;

/**
 * The input of app.error.mapping.WalletActionUseCase type 4,
 * the wallet top-up ticket: the contract, the quotation signature and the reason it sends.
 */
public final class PaymentRequest {
    public final String contractId;
    public final String quotationSignature;
    public final String reason;

    public PaymentRequest(String contractId, String quotationSignature, String reason) {
        this.contractId = contractId;
        this.quotationSignature = quotationSignature;
        this.reason = reason;
    }
}
