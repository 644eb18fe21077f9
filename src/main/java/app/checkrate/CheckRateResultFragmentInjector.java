package app.checkrate;

/**
 * Fragment-component injector of the check-rate screen opened from a recipient. FragmentModule implements it; the Hilt_ base classes
 * cast the generated component to FragmentModule and set the fields themselves, so it declares
 * no members.
 */
public interface CheckRateResultFragmentInjector {
}
