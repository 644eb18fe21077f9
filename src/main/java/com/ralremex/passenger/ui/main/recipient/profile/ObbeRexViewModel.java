package com.ralremex.passenger.ui.main.recipient.profile;

import analytics.AnalyticsTracker;

import androidx.lifecycle.SavedStateHandle;

import app.base.BaseViewModel;

import app.beneficiary.DeleteBeneficiaryUseCase;
import app.beneficiary.UpdateBeneficiaryUseCase;
import app.beneficiary.UpdateRecipientInput;
import com.ralremex.passenger.common.service.response.beneficiary.BeneficiaryResponse;
import com.ralremex.passenger.data.model.uimodel.ObbeRexUiModel;
import com.ralremex.passenger.data.model.uimodel.ObbeRexUiModelKtExt;

import app.address.errors.DocumentRequestDispatcher;

import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;

import app.error.mapper.AppActionTask;

import world.WorldWrapper;

import worldimpl.DefaultWorldWrapper;

public final class ObbeRexViewModel extends BaseViewModel {
    public final DocumentRequestDispatcher profileRepository;
    public final DeleteBeneficiaryUseCase userSession;
    public final UpdateBeneficiaryUseCase recipientValidator;
    public final AppActionTask addressRepository;
    public final AnalyticsTracker analyticsTracker;
    public final WorldWrapper errorHandler;
    /**
     * Both fields are aliases of this instance.
     */
    public final ObbeRexViewModel self = this;
    public final ObbeRexViewModel selfReference = this;
    public final BehaviorSubject stateSubject = BehaviorSubject.create();
    public final BehaviorSubject resultSubject = BehaviorSubject.create();
    public final PublishSubject errorSubject = PublishSubject.create();
    public final BehaviorSubject loadingSubject = BehaviorSubject.create();
    public final BehaviorSubject saveSubject = BehaviorSubject.create();
    public final PublishSubject eventSubject = PublishSubject.create();
    public final String recipientId;
    /**
     * This is the only mutable field. It stays null until something assigns it.
     */
    public String recipientName;
    public final PublishSubject dismissSubject = PublishSubject.create();

    /**
     * The concrete DefaultWorldWrapper is accepted but stored as WorldWrapper. The recipient id
     * comes from savedStateHandle only at construction.
     */
    public ObbeRexViewModel(DocumentRequestDispatcher profileRepository, DeleteBeneficiaryUseCase userSession, UpdateBeneficiaryUseCase recipientValidator, AppActionTask addressRepository, AnalyticsTracker analyticsTracker, DefaultWorldWrapper errorHandler, SavedStateHandle savedStateHandle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.profileRepository = profileRepository;
        this.userSession = userSession;
        this.recipientValidator = recipientValidator;
        this.addressRepository = addressRepository;
        this.analyticsTracker = analyticsTracker;
        this.errorHandler = errorHandler;
        // The value is read under the key "recipientId" when the view model is built. A missing
        // entry becomes "", so recipientId is never null, and callers must treat "" as no id.
        String str = (String) savedStateHandle.get("recipientId");
        this.recipientId = str == null ? "" : str;
    }


    // The input and output streams under the names ObbeRexFragment reads. Input and output
    // are this instance, as in the other view models of the app.
    @SuppressWarnings("unchecked")
    public final PublishSubject<Throwable> _error = errorSubject;
    @SuppressWarnings("unchecked")
    public final BehaviorSubject<ObbeRexUiModel> _obbeRex = stateSubject;
    /** The loaded profile. */
    @SuppressWarnings("unchecked")
    public final BehaviorSubject<ObbeRexUiModel> obbeRex = stateSubject;
    /**
     * Emits true once the recipient has been deleted. Its own stream: dismissSubject carries the
     * (recipient id, missing payout field) pairs of Send money (ObbeRexFunction's default case).
     */
    public final PublishSubject<Boolean> finishDeleteRecipient = PublishSubject.create();
    /** The favorite flag of the recipient. */
    @SuppressWarnings("unchecked")
    public final BehaviorSubject<Boolean> isFavorite = loadingSubject;
    public final BehaviorSubject<Boolean> isFavoriteEnabled = BehaviorSubject.createDefault(Boolean.TRUE);
    public final BehaviorSubject<Boolean> validateOnView = BehaviorSubject.create();
    /** First: whether the payout method is valid; second: the text to show when it is not. */
    public final BehaviorSubject<kotlin.Pair<Boolean, String>> isPayoutMethodValidate = BehaviorSubject.create();

    /** The same instance under the name ObbeRexConsumer reads. */
    public final ObbeRexViewModel obbeRexViewModel = this;

    public final ObbeRexViewModel getInput() {
        return this;
    }

    public final ObbeRexViewModel getOutput() {
        return this;
    }

    public final String getRecipientId() {
        return recipientId;
    }

    /** The recipient requests (getObbeRex, deleteRecipient) are made through this instance. */
    public final ObbeRexViewModel getRecipientRepository() {
        return this;
    }

    /** Loads the recipient's beneficiary record through the profile repository. */
    @SuppressWarnings("unchecked")
    public final io.reactivex.rxjava3.core.Single<BeneficiaryResponse> getObbeRex(String recipientId) {
        return profileRepository.fetchObbeRex(recipientId);
    }

    /** Deletes the recipient with the given id. */
    public final io.reactivex.rxjava3.core.Completable deleteRecipient(String recipientId) {
        return userSession.execute(recipientId);
    }

    /** Error messages to show, one per failure on the error stream. */
    public final io.reactivex.rxjava3.core.Observable<String> getError() {
        return _error.map(throwable -> String.valueOf(throwable.getMessage()));
    }

    /** Maps a loaded beneficiary to the profile shown on screen. */
    public final ObbeRexUiModel toObbeRex(Object response) {
        return ObbeRexUiModelKtExt.toObbeRexUiModel((BeneficiaryResponse) response, errorHandler);
    }

    /** Deletes the recipient; finishDeleteRecipient emits true when it is done. */
    public final void deleteRecipient() {
        addDisposable(userSession.execute(recipientId).subscribe(() -> finishDeleteRecipient.onNext(Boolean.TRUE), _error::onNext));
    }

    /** Saves the favorite flag of the recipient. */
    @SuppressWarnings("unchecked")
    public final void onFavoriteChecked(boolean isChecked) {
        if (Boolean.valueOf(isChecked).equals(isFavorite.getValue())) {
            return;
        }
        UpdateRecipientInput input = new UpdateRecipientInput(recipientId, null, null, Boolean.valueOf(isChecked), null, null, null, null, null, null, null, null, null, null, 0);
        addDisposable(recipientValidator.execute(input).subscribe(result -> isFavorite.onNext(Boolean.valueOf(isChecked)), error -> _error.onNext((Throwable) error)));
    }

    // The members ObbeRexAction's kind 0 (Send money: check the recipient's payout data for
    // the destination of an active corridor) reads. The view model is its own profile view model
    // and destination repository, as it is its own recipient repository above.
    public final ObbeRexViewModel profileViewModel = this;

    /** The loaded profile, under the name ObbeRexAction reads. */
    public final BehaviorSubject<ObbeRexUiModel> getState() {
        return obbeRex;
    }

    /** The id of the loaded profile's destination. */
    public final String getDestinationId() {
        return obbeRex.getValue().getDestination().getId();
    }

    public final ObbeRexViewModel getDestinationRepository() {
        return this;
    }

    /**
     * The recipient check the DI hands this view model (ServiceGraph.newTransferUseCase, the
     * ObbeRexViewModel2 kept as analyticsTracker): the title of the recipient's first payout field
     * the input's destination requires and the recipient lacks, blank when none is missing.
     */
    @SuppressWarnings("unchecked")
    public final io.reactivex.rxjava3.core.Single<String> load(obberex.RecipientDestinationInput input) {
        return ((obberex.ObbeRexViewModel2) analyticsTracker).wrapSingle(input);
    }

}
