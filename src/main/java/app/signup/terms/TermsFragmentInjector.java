package app.signup.terms;

// Fragment injector interface that app.di.FragmentModule implements; no members, it joins the Hilt_* fragments' injectors.
public interface TermsFragmentInjector extends consent.TermsAndConditionsFragmentComponent {
}
