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
}
