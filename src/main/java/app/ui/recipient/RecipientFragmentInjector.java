package app.ui.recipient;

/**
 * Fragment-component injector of the recipient profile screen. FragmentModule implements it; the Hilt_ base classes
 * cast the generated component to FragmentModule and set the fields themselves, so it declares
 * no members.
 */
public interface RecipientFragmentInjector extends obberex.ObbeRexComponent {
}
