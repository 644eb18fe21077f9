package app.campaign;

/**
 * Fragment-component injector of the campaign screen. FragmentModule implements it; the Hilt_ base classes
 * cast the generated component to FragmentModule and set the fields themselves, so it declares
 * no members.
 */
public interface CampaignFragmentInjector extends campaign.TeslaComponent {
}
