package foreigner.ui.listeners;

/**
 * Injector of ForeignerIdInformationFragment, as Hilt would have generated it (a *_GeneratedInjector). It has no members:
 * Hilt_ForeignerIdInformationFragment casts the fragment component to it and then to app.di.FragmentModule, which
 * implements it through the fragment injector interfaces of this part.
 */
public interface ForeignerIdInformationFragmentComponent {
}
