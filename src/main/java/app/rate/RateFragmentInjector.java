package app.rate;

/**
 * Fragment-component injector of the rate screens. FragmentModule implements it; the Hilt_ base classes
 * cast the generated component to FragmentModule and set the fields themselves, so it declares
 * no members.
 */
public interface RateFragmentInjector {
}
