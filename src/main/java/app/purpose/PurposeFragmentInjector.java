package app.purpose;

/**
 * Fragment-component injector of the purpose screen. FragmentModule implements it; the Hilt_ base classes
 * cast the generated component to FragmentModule and set the fields themselves, so it declares
 * no members.
 */
public interface PurposeFragmentInjector extends purpose.PurposeComponent {
}
