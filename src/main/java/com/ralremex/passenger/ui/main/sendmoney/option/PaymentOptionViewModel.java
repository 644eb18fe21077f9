/*
 * Loads the payment options for the send-money flow and exposes them, a busy flag and errors to
 * the screen as Rx subjects. loadOptions starts one request and maps its response with
 * ResponseMappers kind 12. It runs ActionConsumer kind 22 when the request is subscribed and
 * ViewModelActionRunnable kind 9 when it ends. The result goes to two
 * PaymentOptionViewModelObserver instances, ids 0 and 1.
 */
package com.ralremex.passenger.ui.main.sendmoney.option;

import io.reactivex.rxjava3.core.Single;
import app.dispatch5.ActionConsumer;

import app.base.BaseViewModel;

import com.ralremex.passenger.data.model.parcelable.SendMoneyParcel;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.BehaviorSubject;


import kotlin.Unit;

import app.transform.ResponseMappers;

import app.payment2.PaymentOptionViewModelObserver;

import app.data.remote.RemoteDataSource;

import app.enterphone.navigation.ViewModelActionRunnable;

import app.util2.ObservableUtils;

public final class PaymentOptionViewModel extends BaseViewModel {
    public final PublishSubject errors;
    /**
     * BehaviorSubjects replay their latest value, so a screen that subscribes late still gets the
     * last busy flag or option list. errors is a PublishSubject and reaches only the subscribers
     * present when a value is sent.
     */
    public final BehaviorSubject state;
    public final RemoteDataSource repository;
    // Self references exposed as the view model's inputs and outputs.
    public final PaymentOptionViewModel inputs;
    public final PaymentOptionViewModel outputs;
    public final BehaviorSubject loading;

    public PaymentOptionViewModel(RemoteDataSource remoteDataSource) {
        this.repository = remoteDataSource;
        this.inputs = this;
        this.outputs = this;
        this.state = BehaviorSubject.create();
        this.errors = PublishSubject.create();
        this.loading = BehaviorSubject.create();
    }

    public final void loadOptions(SendMoneyParcel sendMoneyParcel) {
        // A null parcel throws here, before any request is made.
        Intrinsics.checkNotNullParameter(sendMoneyParcel, "sendMoneyParcel");
        Unit unit = Unit.INSTANCE;
        Single source = repository.executeSingle(unit);
        ResponseMappers mapper = new ResponseMappers(12);
        Single mapped = source.map(mapper);
        // Registered with doOnSubscribe, so it runs as soon as the subscription below starts,
        // before any response arrives. The doFinally runnable then runs once, whether the request
        // succeeds, fails or is disposed.
        ActionConsumer subscribeAction = new ActionConsumer(this, 22);
        Single withSubscribeAction = mapped.doOnSubscribe(subscribeAction);
        ViewModelActionRunnable terminateAction = new ViewModelActionRunnable(this, 9);
        // Each call starts a new request and adds another disposable through addDisposable.
        // Earlier requests are not cancelled here, so repeated calls can deliver more than one
        // option list.
        addDisposable(ObservableUtils.subscribe(
                withSubscribeAction.doFinally(terminateAction),
                new PaymentOptionViewModelObserver(this, 0), new PaymentOptionViewModelObserver(this, 1)));
    }

    /*
     * The names the payment option screen reads: self and selfAlias are the self reference, the
     * option list arrives on loading (PaymentOptionViewModelObserver id 1), the busy flag on state
     * and the user errors on errors.
     */
    public final PaymentOptionViewModel getSelf() {
        return inputs;
    }

    public final PaymentOptionViewModel getSelfAlias() {
        return outputs;
    }

    public final BehaviorSubject getPaymentOptions() {
        return loading;
    }

    public final BehaviorSubject getIsLoading() {
        return state;
    }

    public final PublishSubject getError() {
        return errors;
    }
}
