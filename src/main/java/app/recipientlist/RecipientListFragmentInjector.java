package app.recipientlist;

/**
 * Fragment-component injector of the recipient list screen. FragmentModule implements it; the Hilt_ base classes
 * cast the generated component to FragmentModule and set the fields themselves, so it declares
 * no members.
 */
public interface RecipientListFragmentInjector extends recipientlist.RecipientListComponent {
}
