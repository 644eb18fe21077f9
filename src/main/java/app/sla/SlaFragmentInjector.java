package app.sla;

/**
 * Fragment-component injector of the delivery speed introduction screen. FragmentModule implements it; the Hilt_ base classes
 * cast the generated component to FragmentModule and set the fields themselves, so it declares
 * no members.
 */
public interface SlaFragmentInjector extends slainjection.SlaIntroductionFragment_GeneratedInjector {
}
