package app.recipient.edit;

/**
 * Fragment-component injector of the edit recipient screen. FragmentModule implements it; the Hilt_ base classes
 * cast the generated component to FragmentModule and set the fields themselves, so it declares
 * no members.
 */
public interface RecipientEditFragmentInjector extends editrecipient.EditRecipientComponent {
}
