package com.ralremex.passenger.wallet.ui.billpayment.makepayment;

import bankaccount.WalletOperationMapper;
import app.base.BaseViewModel;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import app.transactions.usecase.RepositoryBackedUseCase;
import quavidex.TransferMoneyOptionUiModel;

/**
 * Holds the repositories and the reactive state for the transfer payment screen.
 */
public final class TransferPaymentViewModel extends BaseViewModel {

    public final RepositoryBackedUseCase rateRepository;
    public final WalletOperationMapper transferRepository;

    // Both refer back to this view model.
    public final TransferPaymentViewModel self;
    public final TransferPaymentViewModel owner;

    public final PublishSubject eventSubject;
    public final BehaviorSubject rateSubject;
    // The loading flag (rateSubject) under the name the shared subscribe consumer raises.
    public final BehaviorSubject _loading;
    public final BehaviorSubject feeSubject;
    public final BehaviorSubject uiStateSubject;
    public final PublishSubject eventSubject2;

    // The same members under the names the transfer payment screen and its handlers use: the inputs
    // and outputs are this view model, the use case loads the constant response (the sources of
    // fund), errors come through eventSubject and the created ticket through eventSubject2.
    public final TransferPaymentViewModel inputs;
    public final TransferPaymentViewModel outputs;
    public final RepositoryBackedUseCase useCase;
    public final PublishSubject errors;
    public final BehaviorSubject _isLoading;
    public final BehaviorSubject transferStateSubject;
    public final BehaviorSubject _transferMoneyOptionUiModel;
    public final PublishSubject _ticketCreated;
    public final PublishSubject navigationSubject;

    /**
     * Parameters arrive as transferRepository then rateRepository, the reverse of the field order.
     */
    public TransferPaymentViewModel(WalletOperationMapper transferRepository, RepositoryBackedUseCase rateRepository) {
        this.transferRepository = transferRepository;
        this.rateRepository = rateRepository;
        this.self = this;
        this.owner = this;

        this.eventSubject = PublishSubject.create();
        this.rateSubject = BehaviorSubject.create();
        this._loading = this.rateSubject;
        this.feeSubject = BehaviorSubject.create();
        // Unlike rateSubject and feeSubject, this one is created with an initial model built from
        // two nulls.
        this.uiStateSubject = BehaviorSubject.createDefault(new TransferMoneyOptionUiModel(null, null));
        this.eventSubject2 = PublishSubject.create();
        this.inputs = this;
        this.outputs = this;
        this.useCase = rateRepository;
        this.errors = eventSubject;
        this.errorEvents = this.errors;
        this._isLoading = rateSubject;
        this.transferStateSubject = feeSubject;
        this._transferMoneyOptionUiModel = uiStateSubject;
        this.transferOption = this._transferMoneyOptionUiModel;
        this._ticketCreated = eventSubject2;
        this.navigationSubject = eventSubject2;
    }

    // This view model, the selected transfer option and the error events under the names the
    // payment result handler (app.ekyc.CaseDispatcher case 24) reads.
    public final TransferPaymentViewModel viewModelSelf = this;
    public final BehaviorSubject transferOption;
    public final PublishSubject errorEvents;
}
