package terms;

import app.auth.PinValidationRepository;
import app.schedulers.SchedulersProvider;

import rate.RateMapper;

/**
 * The terms use case app.di.ViewModelFactory builds for WalletTermsAndConditionsViewModel from the
 * core API and the schedulers; kind is the variant the factory picks (0).
 */
public final class TermsUseCase extends RateMapper {
    public final PinValidationRepository api;
    public final SchedulersProvider schedulers;
    public final int kind;

    public TermsUseCase(PinValidationRepository api, SchedulersProvider schedulers, int kind) {
        this.api = api;
        this.schedulers = schedulers;
        this.kind = kind;
    }
}
