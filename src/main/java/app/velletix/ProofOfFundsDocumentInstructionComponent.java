package app.velletix;

/**
 * Injector of ProofOfFundsDocumentInstructionFragment, as Hilt would have generated it (a *_GeneratedInjector). It has no members:
 * Hilt_ProofOfFundsDocumentInstructionFragment casts the fragment component to it and then to app.di.FragmentModule, which
 * implements it through the fragment injector interfaces of this part.
 */
public interface ProofOfFundsDocumentInstructionComponent {
}
