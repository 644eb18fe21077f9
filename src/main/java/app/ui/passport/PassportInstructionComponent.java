package app.ui.passport;

/**
 * Injector of PassportInstructionFragment, as Hilt would have generated it (a
 * *_GeneratedInjector). It has no members: Hilt_PassportInstructionFragment casts the fragment
 * component to it and then to app.di.FragmentComponentImpl.
 */
public interface PassportInstructionComponent {
}
