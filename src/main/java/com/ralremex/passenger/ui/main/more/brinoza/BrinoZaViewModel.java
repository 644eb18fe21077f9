package com.ralremex.passenger.ui.main.more.brinoza;

import app.navigation2.OutputExternalUrls;
import app.navigation2.ResumeStepResolver;
import jo.EmptyValue;
import ln.ErrorObserver;
import ln.MutableValue;
import app.lanvetia.BrinoZaViewModelCallback;
import app.util2.ObservableUtils;
import app.base.BaseViewModel;

/**
 * State holder for the BrinoZa screen with three MutableValue states and one event subject.
 * dataStore is not final and stays null after construction.
 */
public final class BrinoZaViewModel extends BaseViewModel {

    public final MutableValue errorState;
    public final BrinoZaViewModel selfRef;
    public final MutableValue loadingState;
    public final BrinoZaViewModel selfAlias;
    public final MutableValue uiState;
    public OutputExternalUrls dataStore;
    public final ErrorObserver eventSubject;

    public BrinoZaViewModel(ResumeStepResolver resumeStepResolver) {
        super();
        this.uiState = MutableValue.create();
        this.errorState = MutableValue.create();
        this.loadingState = MutableValue.create();
        this.eventSubject = new ErrorObserver();
        this.selfRef = this;
        this.selfAlias = this;
        // The subscription comes after all fields are set, because the BrinoZaViewModelCallback
        // instances hold this and may run before the constructor finishes.
        addDisposable(ObservableUtils.subscribe(
                resumeStepResolver.execute(EmptyValue.INSTANCE),
                new BrinoZaViewModelCallback(this, 0),
                new BrinoZaViewModelCallback(this, 1)
        ));
    }
}
