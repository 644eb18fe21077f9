package app.auth;

import app.passenger.api.PlatformApi;
import app.passenger.api.ProfilingApi;

import io.reactivex.rxjava3.core.Single;


/**
 * Pairs the profiling and platform APIs for callers that need both; both fields are final and set
 * once here.
 */
public final class AuthRepositories {
    public final ProfilingApi profileRepository;
    public final PlatformApi addressRepository;
    // These repositories under the name the province, district and subdistrict fetchers
    // read (app.asset.errors), with the three lookups below.
    public final AuthRepositories service = this;

    public AuthRepositories(ProfilingApi profileRepository, PlatformApi addressRepository) {
        this.profileRepository = profileRepository;
        this.addressRepository = addressRepository;
    }

    // What ProvinceFetcher loads is the country list (it takes no input; its error mapper,
    // index 0, is AssetErrorSwitchMapper's countries error; the registration and certificate forms
    // read its result as CountryResponse lists). The Thai provinces come from the bundled asset.
    public final Single fetchProvinces() {
        return profileRepository.listCountries();
    }

    // The subdivisions of the country whose ISO code the recipient form passes.
    public final Single fetchDistricts(String countryCode) {
        return profileRepository.listCountrySubdivisions(countryCode);
    }

    // What SubdistrictFetcher loads is the profile constants (its mapper, kind 27, reads
    // them into a ConstantResponse; it serves the income, relationship-type and address-type
    // lookups); the Thai subdivisions come from the bundled asset (LocalDataSource).
    public final Single fetchSubdistricts() {
        return profileRepository.getConstants();
    }
}
