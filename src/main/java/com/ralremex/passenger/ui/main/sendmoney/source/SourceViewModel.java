/*
 * Starts loading as soon as it is constructed. The use case runs with Unit, and its outcomes go to
 * two SourceViewModelLambda handlers, each given this view model, with the subscription held
 * through addDisposable. The screen reads this instance and sourceRelay, the latter typed as a
 * Throwable subject.
 */
package com.ralremex.passenger.ui.main.sendmoney.source;

import app.base.BaseViewModel;
import app.sendmoney2.SourceViewModelLambda;
import app.transactions.usecase.RepositoryBackedUseCase;
import app.util2.ObservableUtils;

import kotlin.Unit;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

public final class SourceViewModel extends BaseViewModel {


    public final SourceViewModel selfReference;
    public final PublishSubject sourceRelay;
    /**
     * Unlike sourceRelay, this subject replays its latest value to each new subscriber.
     */
    public final BehaviorSubject sourceState;

    public SourceViewModel(RepositoryBackedUseCase useCase) {
        this.selfReference = this;
        this.sourceRelay = PublishSubject.create();
        this.sourceState = BehaviorSubject.create();
        // Subscribing in the constructor starts a load for each new instance before any observer
        // exists. Anything pushed on sourceRelay before the screen subscribes is not replayed.
        addDisposable(
                ObservableUtils.subscribeWithHandlers(
                        useCase.execute(Unit.INSTANCE),
                        new SourceViewModelLambda(this, 0),
                        new SourceViewModelLambda(this, 1)
                )
        );
    }

    /** The names the source screen reads: selfAlias is this instance, errorSubject the request errors (sourceRelay). */
    public final SourceViewModel getSelfAlias() {
        return selfReference;
    }

    @SuppressWarnings("unchecked")
    public final PublishSubject<Throwable> getErrorSubject() {
        // The same raw sourceRelay, cast without a runtime check to the Throwable type.
        return (PublishSubject<Throwable>) sourceRelay;
    }

}
