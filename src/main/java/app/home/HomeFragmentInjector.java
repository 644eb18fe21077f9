package app.home;

// Fragment injector interface that app.di.FragmentModule implements; no members, it joins the Hilt_* fragments' injectors.
public interface HomeFragmentInjector extends homeactions.HomeFragment_GeneratedInjector {
}
