package passport;

/**
 * Injector of ScanPassportInformationFragment, as Hilt would have generated it (a *_GeneratedInjector). It has no members:
 * Hilt_ScanPassportInformationFragment casts the fragment component to it and then to app.di.FragmentModule, which
 * implements it through the fragment injector interfaces.
 */
public interface ScanPassportInformationFragment_GeneratedInjector {
}
