package com.ralremex.passenger.ui.main.sendmoney.source;

import app.base.BaseViewModel;
import app.sendmoney2.SourceViewModelLambda;
import app.transactions.usecase.RepositoryBackedUseCase;
import app.util2.ObservableUtils;

import kotlin.Unit;
import relay.ErrorObserver;
import relay.MutableValue;

/**
 * Each instance starts a source request in its constructor, so creating one always triggers a
 * load.
 */
public final class SourceViewModel extends BaseViewModel {


    public final SourceViewModel selfReference;
    public final ErrorObserver sourceRelay;
    public final MutableValue sourceState;

    public SourceViewModel(RepositoryBackedUseCase useCase) {
        this.selfReference = this;
        this.sourceRelay = new ErrorObserver();
        this.sourceState = MutableValue.create();
        // The relay and state are assigned first because both handlers receive this and could run
        // before the constructor returns.
        addDisposable(
                ObservableUtils.subscribeWithHandlers(
                        useCase.execute(Unit.INSTANCE),
                        new SourceViewModelLambda(this, 0),
                        new SourceViewModelLambda(this, 1)
                )
        );
    }

}
