package addressentry;

/**
 * Injector of AddressFragment, as Hilt would have generated it (a *_GeneratedInjector). It has no members:
 * Hilt_AddressFragment casts the fragment component to it and then to app.di.FragmentModule, which
 * implements it through the fragment injector interfaces.
 */
public interface AddressEntryPoint {
}
