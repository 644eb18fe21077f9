package idcard;

/**
 * Injector of ThaiIdInstructionFragment, as Hilt would have generated it (a *_GeneratedInjector). It has no members:
 * Hilt_ThaiIdInstructionFragment casts the fragment component to it and then to app.di.FragmentModule, which
 * implements it through the fragment injector interfaces.
 */
public interface ThaiIdInstructionFragment_GeneratedInjector {
}
