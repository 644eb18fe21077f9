package app.auth;

import app.passenger.api.PlatformApi;
import app.passenger.api.ProfilingApi;

/**
 * Pairs the profiling and platform APIs for callers that need both; both fields are final and set
 * once here.
 */
public final class AuthRepositories {
    public final ProfilingApi profileRepository;
    public final PlatformApi addressRepository;

    public AuthRepositories(ProfilingApi profileRepository, PlatformApi addressRepository) {
        this.profileRepository = profileRepository;
        this.addressRepository = addressRepository;
    }
}
