package com.ralremex.passenger.ui.signup.passport.instruction;

import androidx.lifecycle.ViewModel;

import ln.ErrorObserver;
import ln.MutableValue;

/**
 * self and selfAlias both refer to this instance, and the state holder is created per instance.
 */
public final class PassportInstructionViewModel extends ViewModel {
    public final PassportInstructionViewModel self = this;
    public final PassportInstructionViewModel selfAlias = this;
    public final MutableValue stateHolder = MutableValue.create();
    public final ErrorObserver eventChannel = new ErrorObserver();
}
