/*
 * Holds two streams for the bank account instruction step and has no constructor logic. The
 * BehaviorSubject keeps the latest image path and replays it to each new subscriber. The
 * PublishSubject passes go-on events only to subscribers present at the time.
 */
package com.ralremex.passenger.wallet.ui.bankaccount.instruction;

import app.base.BaseViewModel;

import io.reactivex.rxjava3.subjects.PublishSubject;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

public final class BankAccountInstructionViewModel extends BaseViewModel {
    public final BankAccountInstructionViewModel selfReference = this;
    public final BankAccountInstructionViewModel selfAlias = this;
    public final BehaviorSubject stateSubject = BehaviorSubject.create();
    public final PublishSubject eventSubject = PublishSubject.create();
    // The names the instruction screen reads: the captured image path and the go-on event.
    public final BehaviorSubject _bankAccountImageFilePath = stateSubject;
    public final PublishSubject _navigateToNextStep = eventSubject;
}
