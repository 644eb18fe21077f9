package com.ralremex.passenger.wallet.ui.bankaccount.instruction;

import app.base.BaseViewModel;

import reactive.ErrorObserver;

import reactive.MutableValue;

public final class BankAccountInstructionViewModel extends BaseViewModel {
    /**
     * Both self fields refer to this instance.
     */
    public final BankAccountInstructionViewModel selfReference = this;
    public final BankAccountInstructionViewModel selfAlias = this;
    /**
     * Both holders exist from construction, before any screen code writes to them.
     */
    public final MutableValue stateSubject = MutableValue.create();
    public final ErrorObserver eventSubject = new ErrorObserver();
}
