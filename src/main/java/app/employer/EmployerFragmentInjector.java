package app.employer;

// Fragment injector interface that app.di.FragmentModule implements; no members, it joins the Hilt_* fragments' injectors.
public interface EmployerFragmentInjector {
}
