package app.ui.payout;

/**
 * Fragment-component injector of the home check-rate country screen. FragmentModule implements it; the Hilt_ base classes
 * cast the generated component to FragmentModule and set the fields themselves, so it declares
 * no members.
 */
public interface PayoutDetailFragmentInjector {
}
