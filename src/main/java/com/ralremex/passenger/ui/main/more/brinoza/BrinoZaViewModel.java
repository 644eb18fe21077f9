package com.ralremex.passenger.ui.main.more.brinoza;

import app.navigation2.OutputExternalUrls;
import app.navigation2.ResumeStepResolver;
import kotlin.Unit;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import app.lanvetia.BrinoZaViewModelCallback;
import app.util2.ObservableUtils;
import app.base.BaseViewModel;

/**
 * State holder for the BrinoZa screen with three MutableValue states and one event subject.
 * dataStore is not final and stays null after construction.
 */
public final class BrinoZaViewModel extends BaseViewModel {

    public final BehaviorSubject errorState;
    public final BrinoZaViewModel selfRef;
    public final BehaviorSubject loadingState;
    public final BrinoZaViewModel selfAlias;
    public final BehaviorSubject uiState;
    public OutputExternalUrls dataStore;
    public final PublishSubject eventSubject;

    public BrinoZaViewModel(ResumeStepResolver resumeStepResolver) {
        super();
        this.uiState = BehaviorSubject.create();
        this.errorState = BehaviorSubject.create();
        this.loadingState = BehaviorSubject.create();
        this.eventSubject = PublishSubject.create();
        this.selfRef = this;
        this.selfAlias = this;
        // The subscription comes after all fields are set, because the BrinoZaViewModelCallback
        // instances hold this and may run before the constructor finishes.
        addDisposable(ObservableUtils.subscribe(
                resumeStepResolver.execute(Unit.INSTANCE),
                new BrinoZaViewModelCallback(this, 0),
                new BrinoZaViewModelCallback(this, 1)
        ));
    }
}
