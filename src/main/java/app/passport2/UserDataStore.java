package app.passport2;

/**
 * Injector of PassportConfirmationFragment, as Hilt would have generated it (a
 * *_GeneratedInjector). It has no members: Hilt_PassportConfirmationFragment casts the fragment
 * component to it and then to app.di.FragmentComponentImpl.
 */
public interface UserDataStore {
}
