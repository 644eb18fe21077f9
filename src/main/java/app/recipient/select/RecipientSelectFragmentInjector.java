package app.recipient.select;

/**
 * Fragment-component injector of the select recipient screen. FragmentModule implements it; the Hilt_ base classes
 * cast the generated component to FragmentModule and set the fields themselves, so it declares
 * no members.
 */
public interface RecipientSelectFragmentInjector extends selectrecipient.SelectRecipientComponent {
}
