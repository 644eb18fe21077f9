package di;

import javax.inject.Provider;

/**
 * The provider type PhraseLocaleManager's provider constructor
 * takes for its executor and store; it reads them as plain providers.
 */
public interface CertificateConfirmationState extends Provider {
}
