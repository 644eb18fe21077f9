package com.ralremex.passenger.ui.signup.ekyc.nfc.passportinformation;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.lifecycle.SavedStateHandle;

import app.base.BaseViewModel;

import com.ralremex.passenger.common.service.request.document.model.TransloaditDocumentType;

import app.ekyc.CaseDispatcher;

import app.document.input.DocumentSubmitUseCase;

import app.core.AddressListEvent;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import app.signup.passport.SaveBitmapToCacheCallable;
import app.signup.passport.ScanPassportProfileInformationViewModelConsumer;

import app.profile.CreatePersonUseCase;
import app.profile.UpdatePersonUseCase;


import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import threading.SchedulersProvider;

import app.errors.MultiActionUseCase;

/**
 * ViewModel which handles the documents to scan the passport and update the profile based on
 * scanning of the passport.
 *
 */

@SuppressLint("StaticFieldLeak")
public final class ScanPassportProfileInformationViewModel extends BaseViewModel {

    /**
     * Holding a Context in a ViewModel triggers the StaticFieldLeak lint warning, which is
     * suppressed on this class.
     */
    public final Context appContext;
    public final DocumentSubmitUseCase imageProcessor;
    public final DocumentSubmitUseCase documentRepository;
    public final CreatePersonUseCase nfcRepository;
    public final UpdatePersonUseCase passportRepository;
    public final MultiActionUseCase userSession;
    public final SavedStateHandle savedStateHandle;

    public final ScanPassportProfileInformationViewModel viewModelSelf;
    public final ScanPassportProfileInformationViewModel viewModelRef;

    public final BehaviorSubject scanStateSubject = BehaviorSubject.create();
    public final PublishSubject imageSubject = PublishSubject.create();
    public final PublishSubject errorSubject = PublishSubject.create();
    public final BehaviorSubject uploadStateSubject = BehaviorSubject.create();
    public final PublishSubject progressSubject = PublishSubject.create();
    /**
     * Starts at false, so the first subscriber immediately receives not loading.
     */
    public final BehaviorSubject loadingSubject = BehaviorSubject.createDefault(false);
    public final BehaviorSubject resultSubject = BehaviorSubject.create();

    public AddressListEvent documentUploader;
    public boolean isProcessing;

    // Members the screen and its merged callbacks (app.signup.passport.PassportInfoActions,
    // PassportInfoFunction, app.ui.callbacks.DatePickedHandler) use under these names.
    public boolean isSubmitBlocked;
    // The image upload use case (built with case 2, DocumentStreamInput) and the passport one,
    // under the names CaseDispatcher case 2 and PassportInfoActions use.
    public final DocumentSubmitUseCase submitUseCase;
    public final DocumentSubmitUseCase uploadPassportCompletableUseCase;
    public boolean resumeHandled;
    // The passport parcel is the scan state the screen reads (outputs.scanState).
    @SuppressWarnings("unchecked")
    public final BehaviorSubject<com.ralremex.passenger.data.model.parcelable.PassportMrzParcel> passportMrz = scanStateSubject;
    public final BehaviorSubject<kotlin.Unit> profileChangedEvent = BehaviorSubject.create();
    public final PublishSubject<kotlin.Unit> submitBlockedEvent = PublishSubject.create();
    @SuppressWarnings("unchecked")
    public final PublishSubject<Throwable> _error = imageSubject;
    public kotlin.Pair<String, String> countryCodeAndName;
    public final BehaviorSubject<String> nationality = BehaviorSubject.create();
    // The streams in the order the view model declares them: the submit's success (OnboardingCallback
    // kind 4) emits on errorSubject, the date-of-issue check (ScanPassportProfileInformationViewModelConsumer
    // kind 1) on loadingSubject, the submit's progress (kind 0, ViewModelActionRunnable 15) on
    // uploadStateSubject.
    @SuppressWarnings("unchecked")
    public final PublishSubject<Object> navigateToNextStep = errorSubject;
    @SuppressWarnings("unchecked")
    public final BehaviorSubject<Boolean> enableNextStepButton = loadingSubject;
    public final PublishSubject<kotlin.Unit> refreshUser = PublishSubject.create();

    public final CreatePersonUseCase getCreatePersonSingleUseCase() {
        return nfcRepository;
    }

    // PassportInfoFunction kind 0 loads the countries map (alpha-3 code -> CountryInfo,
    // for DispatchLambda kind 14) through loadProfileUseCase: the MultiActionUseCase this view
    // model holds (its countries.json variant).
    public final MultiActionUseCase getLoadProfileUseCase() {
        return userSession;
    }

    /** The user state from the shared user view model: PassportInfoFunction kind 0 handles it. */
    public final void setUser(Object userState) {
        new app.signup.passport.PassportInfoFunction(this, 0).invoke(userState);
    }

    public final Completable uploadDocumentImage(Bitmap bitmap, String fileName, TransloaditDocumentType documentType) {
        return uploadPassportImage(bitmap, fileName, documentType);
    }

    // The screen (ScanPassportProfileInformationFragment) reads the view model through
    // inputs/outputs and these streams under the names below.
    public final ScanPassportProfileInformationViewModel getInputs() {
        return this;
    }

    public final ScanPassportProfileInformationViewModel getOutputs() {
        return this;
    }

    public final BehaviorSubject getScanState() {
        return scanStateSubject;
    }

    @SuppressWarnings("unchecked")
    public final PublishSubject<Throwable> getError() {
        return imageSubject;
    }

    @SuppressWarnings("unchecked")
    public final BehaviorSubject<Boolean> getIsLoading() {
        return uploadStateSubject;
    }

    public ScanPassportProfileInformationViewModel(Context appContext,
                                                   DocumentSubmitUseCase imageProcessor,
                                                   DocumentSubmitUseCase documentRepository,
                                                   CreatePersonUseCase nfcRepository,
                                                   UpdatePersonUseCase passportRepository,
                                                   MultiActionUseCase userSession,
                                                   SavedStateHandle savedStateHandle,
                                                   SchedulersProvider schedulers) {
        this.appContext = appContext;
        this.imageProcessor = imageProcessor;
        this.documentRepository = documentRepository;
        this.nfcRepository = nfcRepository;
        this.passportRepository = passportRepository;
        this.userSession = userSession;
        this.savedStateHandle = savedStateHandle;
        this.submitUseCase = imageProcessor;
        this.uploadPassportCompletableUseCase = documentRepository;

        viewModelSelf = this;
        viewModelRef = this;

        // Subscribed in the constructor so scan-state updates are handled for the ViewModel's
        // whole lifetime. The work runs on a background scheduler, the callback is delivered on
        // the main thread, and the subscription is released with the ViewModel's other
        // disposables.
        addDisposable(scanStateSubject.subscribeOn(schedulers.background()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ScanPassportProfileInformationViewModelConsumer(this, 1)));
    }

    /**
     * The bitmap is saved to the cache under fileName and then handed on for the given document
     * type. A null bitmap skips both steps.
     */
    public final Completable uploadPassportImage(Bitmap bitmap, String fileName, TransloaditDocumentType documentType) {
        Completable uploadCompletable = bitmap != null
                ? Single.fromCallable(new SaveBitmapToCacheCallable(this, bitmap, fileName, documentType))
                        .flatMapCompletable(new CaseDispatcher(this, 2))
                : null;

        // Only a null bitmap leads here. The caller then receives an already completed Completable
        // and nothing is saved or uploaded.
        if (uploadCompletable == null) {
            return Completable.complete();
        }

        return uploadCompletable;
    }

    // The names the passport-data callback (d1.DispatchLambda) uses: the MRZ parcel subject
    // (passportMrz), the nationality country pair (countryCodeAndName) and the flag set when the
    // parcel is built from the scan payload rather than restored from saved state.
    public boolean isParcelCreated;

    public final BehaviorSubject<com.ralremex.passenger.data.model.parcelable.PassportMrzParcel> getPassportMrzParcel() {
        return passportMrz;
    }

    public final kotlin.Pair<String, String> getNationalityCountry() {
        return countryCodeAndName;
    }

    public final void setNationalityCountry(kotlin.Pair<String, String> nationalityCountry) {
        this.countryCodeAndName = nationalityCountry;
    }

    // The step to go to after
    // the submit; the screen navigates on navigateToNextStep.
    public final void submit(com.ralremex.passenger.data.model.parcelable.ResumeDestination destination) {
        navigateToNextStep.onNext(destination);
    }
}
