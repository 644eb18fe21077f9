package terms;

import app.consent.errors.ConsentInput;

/**
 * The wallet terms request of WalletTermsAndConditionsViewModel.loadTerms: the consent input for
 * the requested locale.
 */
public final class TermsRequest extends ConsentInput {
    public TermsRequest(String locale) {
        super(locale);
        // The wallet's own terms: the agreements of the wallet service.
        service = "wallet";
    }
}
