package app.country;

// Fragment injector interface that app.di.FragmentModule implements; no members, it joins the Hilt_* fragments' injectors.
public interface CountryFragmentInjector extends payout.HomeCheckRateSelectCountryFragmentInjector, payout.SelectCountryFragmentInjector, billercountry.SelectBillerCountryFragment_GeneratedInjector {
}
