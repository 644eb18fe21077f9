package com.ralremex.passenger.ui.signup.passport.instruction;

import androidx.lifecycle.ViewModel;

import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

/**
 * self and selfAlias both refer to this instance, and the state holder is created per instance.
 */
public final class PassportInstructionViewModel extends ViewModel {
    public final PassportInstructionViewModel self = this;
    public final PassportInstructionViewModel selfAlias = this;
    public final BehaviorSubject stateHolder = BehaviorSubject.create();
    public final PublishSubject eventChannel = PublishSubject.create();
}
