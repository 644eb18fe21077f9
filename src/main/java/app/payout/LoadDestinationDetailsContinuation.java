/*
 * Runs as a coroutine body that records the chosen payout method on the fragment's payout method
 * view model and starts loading that method's destination details. The request is a Single from
 * the view model's data source. One action is attached to run at subscription and another to run
 * on completion or disposal. Result and error are forwarded into the view model's subjects, and
 * the subscription is handed to the view model's addDisposable.
 */
package app.payout;

import io.reactivex.rxjava3.core.Single;
import app.dispatch5.ActionConsumer;
import app.enterphone.navigation.ViewModelActionRunnable;
import app.util2.ObservableUtils;
import kotlin.ResultKt;

import com.ralremex.passenger.ui.checkrate.select.payout.uimodel.PayoutMethodUiModel;
import com.ralremex.passenger.ui.payoutmethod.SelectPayoutMethodFragment;
import com.ralremex.passenger.ui.payoutmethod.SelectPayoutMethodViewModel;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;


import io.reactivex.rxjava3.subjects.PublishSubject;

public final class LoadDestinationDetailsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SelectPayoutMethodFragment fragment;
    public final PayoutMethodUiModel payoutMethodUiModel;

    public LoadDestinationDetailsContinuation(SelectPayoutMethodFragment selectPayoutMethodFragment, PayoutMethodUiModel uIModel, Continuation continuation) {
        super(2, continuation);
        this.fragment = selectPayoutMethodFragment;
        this.payoutMethodUiModel = uIModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadDestinationDetailsContinuation(this.fragment, this.payoutMethodUiModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh instance built by create is run instead of this one; the scope argument is only
        // cast and is never used.
        LoadDestinationDetailsContinuation continuation = (LoadDestinationDetailsContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed result is a failure; invoke passes Unit, so this passes on that
        // path.
        ResultKt.throwOnFailure(obj);
        SelectPayoutMethodViewModel viewModel = this.fragment.getViewModelLazy().getValue().payoutMethodViewModel;
        PayoutMethodUiModel uiModel = this.payoutMethodUiModel;
        // The selection is stored before the request starts, so it stays set even if the details
        // call fails.
        viewModel.selectedPayoutMethod = uiModel;
        Single details = viewModel.dataSource.getDestinationDetails(uiModel.destinationId);
        ActionConsumer onSuccess = new ActionConsumer(viewModel, 24);
        // ActionConsumer with code 24 runs at subscription time, and the doFinally runnable runs
        // after success, error or disposal.
        Single detailsWithSuccess = details.doOnSubscribe(onSuccess);
        ViewModelActionRunnable onFinally = new ViewModelActionRunnable(viewModel, 11);
        Single observable = detailsWithSuccess.doFinally(onFinally);
        PublishSubject destinationDetails = viewModel._destinationDetails;
        SubjectForwarder detailsForwarder = new SubjectForwarder(destinationDetails, 0);
        PublishSubject error = viewModel._error;
        // The forwarder over _error (mode 1) and the one over _destinationDetails (mode 0) are
        // passed in that order to subscribeBy.
        viewModel.addDisposable(ObservableUtils.subscribeBy(observable, new SubjectForwarder(error, 1), detailsForwarder));
        return Unit.INSTANCE;
    }
}
