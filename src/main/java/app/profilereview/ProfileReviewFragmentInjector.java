package app.profilereview;

/**
 * Fragment-component injector of the profile review screen. FragmentModule implements it; the Hilt_ base classes
 * cast the generated component to FragmentModule and set the fields themselves, so it declares
 * no members.
 */
public interface ProfileReviewFragmentInjector extends profileentry.ProfileInformationReviewEntryPoint {
}
