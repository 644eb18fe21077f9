package app.checkrate;

/**
 * Fragment-component injector of the check-rate screen. FragmentModule implements it; the Hilt_ base classes
 * cast the generated component to FragmentModule and set the fields themselves, so it declares
 * no members.
 */
public interface CheckRateFragmentInjector extends checkrate.AdvancedCheckRateComponent, recipientinjection.AdvancedCheckRateFragmentWithRecipient_GeneratedInjector, velrobex.CheckRateFragmentComponent {
}
