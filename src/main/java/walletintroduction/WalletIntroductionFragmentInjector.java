package walletintroduction;

/**
 * Injector of WalletIntroductionFragment, as Hilt would have generated it (a *_GeneratedInjector). It has no members:
 * Hilt_WalletIntroductionFragment casts the fragment component to it and then to app.di.FragmentModule, which
 * implements it through the fragment injector interfaces.
 */
public interface WalletIntroductionFragmentInjector {
}
