package di;

import javax.inject.Provider;

/**
 * Added (not in the first commit): the provider type PhraseLocaleManager's provider constructor
 * takes for its executor and store; it reads them as plain providers.
 */
public interface CertificateConfirmationState extends Provider {
}
