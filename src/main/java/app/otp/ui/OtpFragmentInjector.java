package app.otp.ui;

/**
 * Injector of OtpFragment, as Hilt would have generated it (a *_GeneratedInjector). It has no members:
 * Hilt_OtpFragment casts the fragment component to it and then to app.di.FragmentModule, which
 * implements it through the fragment injector interfaces.
 */
public interface OtpFragmentInjector {
}
