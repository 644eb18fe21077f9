package com.ralremex.passenger.ui.payoutmethod;

import com.ralremex.passenger.ui.checkrate.select.payout.uimodel.PayoutMethodUiModel;

import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import app.data.remote.RemoteDataSource;

import app.base.BaseViewModel;

/**
 * viewState and paymentState refer to this ViewModel itself. The mutable holders are the separate
 * _viewState and _paymentState values. selectedPayoutMethod starts null.
 */
public final class SelectPayoutMethodViewModel extends BaseViewModel {
    public PayoutMethodUiModel selectedPayoutMethod;
    public final RemoteDataSource dataSource;
    public final SelectPayoutMethodViewModel viewState;
    public final SelectPayoutMethodViewModel paymentState;
    public final PublishSubject disposables;
    public final BehaviorSubject _viewState;
    public final BehaviorSubject _paymentState;
    /** This view model under the names its callbacks read it by. */
    public final SelectPayoutMethodViewModel payoutMethodViewModel;
    public final SelectPayoutMethodViewModel selfAlias;
    /** The loaded destination details of the picked method (LoadDestinationDetailsContinuation). */
    public final PublishSubject _destinationDetails = PublishSubject.create();
    /** Failures of that load. */
    public final PublishSubject _error = PublishSubject.create();

    public SelectPayoutMethodViewModel(RemoteDataSource remoteDataSource) {
        this.dataSource = remoteDataSource;
        this.viewState = this;
        this.paymentState = this;
        this.disposables = PublishSubject.create();
        this._viewState = BehaviorSubject.create();
        this._paymentState = BehaviorSubject.create();
        this.payoutMethodViewModel = this;
        this.selfAlias = this;
    }

    /** This view model under the name the payout-method screen reads its state by (viewState). */
    public final SelectPayoutMethodViewModel getState() {
        return viewState;
    }

    /** The loaded destination requirements of the picked method, under the name the screen subscribes to. */
    @SuppressWarnings("unchecked")
    public final io.reactivex.rxjava3.core.Observable<com.ralremex.passenger.common.service.response.destination.DestinationRequirementResponse> getDestinationDetails() {
        return _destinationDetails;
    }

    /** Whether the destination details are loading (set on subscribe by ActionConsumer 24, cleared by ViewModelActionRunnable 11). */
    public final BehaviorSubject<Boolean> loading = BehaviorSubject.create();
}
