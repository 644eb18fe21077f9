package sa;

/**
 * Injector of LaserNumberInformationFragment, as Hilt would have generated it (a *_GeneratedInjector). It has no members:
 * Hilt_LaserNumberInformationFragment casts the fragment component to it and then to app.di.FragmentModule, which
 * implements it through the fragment injector interfaces.
 */
public interface LaserNumberInformationFragment_GeneratedInjector {
}
