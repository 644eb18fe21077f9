package app.payout5;

/**
 * Fragment-component injector of the payout method and recipient type screens. FragmentModule implements it; the Hilt_ base classes
 * cast the generated component to FragmentModule and set the fields themselves, so it declares
 * no members.
 */
public interface PayoutMethodFragmentInjector extends app.payout5.SelectRecipientTypeFragmentInjector, payoutentry.RecipientViewModelState {
}
