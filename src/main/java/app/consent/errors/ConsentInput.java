package app.consent.errors;

/**
 * The input of app.wallet.errors.WalletTransactionRepo's consent branch (kind 2): value is the
 * language the content is fetched in ("th", anything else becomes "en").
 */
public class ConsentInput {
    public final Object value;

    public ConsentInput(Object value) {
        this.value = value;
    }

    /**
     * The service whose agreements are fetched (app.document.input.DocumentFlowFunction's consent
     * fetch). No caller sets it, so it stays null and the request carries no service filter.
     */
    public String service;
}
