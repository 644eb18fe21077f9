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

    /**
     * Sends the consents of the batch in one create request: each consent's identifier as its
     * type, allowed when the user accepted it (a null choice is sent as not allowed).
     */
    public final io.reactivex.rxjava3.core.Completable execute(consent.error.ConsentBatchUpdate update) {
        java.util.List<com.ralremex.passenger.common.service.request.profile.model.ProfileConsent> consents = new java.util.ArrayList<>();
        for (com.ralremex.passenger.common.data.model.uimodel.CyvoTraModel model : update.getConsents()) {
            consents.add(new com.ralremex.passenger.common.service.request.profile.model.ProfileConsent(
                    model.identifier, Boolean.TRUE.equals(model.isAccepted())));
        }
        return api.session.createConsent(new com.ralremex.passenger.common.service.request.consent.CreateConsentRequest(consents))
                .subscribeOn(schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * One consent switched on or off (the consent settings screen, kind 1): an allow or revoke
     * event for that consent.
     */
    public final io.reactivex.rxjava3.core.Completable updateConsent(app.data.mapper.ConsentToggleInput input) {
        com.ralremex.passenger.common.service.request.consent.ConsentEvent event = input.isAllowed
                ? com.ralremex.passenger.common.service.request.consent.ConsentEvent.ALLOW
                : com.ralremex.passenger.common.service.request.consent.ConsentEvent.REVOKE;
        return api.session.createConsentEvent(input.consentId,
                        new com.ralremex.passenger.common.service.request.consent.UpdateConsentRequest(event.getEventName()))
                .subscribeOn(schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
    }
}
