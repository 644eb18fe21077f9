package app.velletix;

/**
 * Injector of ProofOfFundsDocumentConfirmationFragment, as Hilt would have generated it (a *_GeneratedInjector). It has no members:
 * Hilt_ProofOfFundsDocumentConfirmationFragment casts the fragment component to it and then to app.di.FragmentModule, which
 * implements it through the fragment injector interfaces of this part.
 */
public interface ProofOfFundsDocumentConfirmationComponent {
}
