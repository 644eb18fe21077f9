/*
 * Submits a string input as a Completable that finishes when the repository session's
 * getDeviceMemberships call for that input finishes. The call's result passes through helpers
 * together with the schedulers provider, is delivered on the Android main thread, and has its
 * value dropped. Errors go to an InputErrorMapper built from this action, and the base class
 * receives DefaultMembershipErrorFactory.INSTANCE.
 */
package app.membership.errors;

import androidx.camera.core.impl.utils.executor.f_2;
import androidx.fragment.app.o1_2;

import app.auth.PinValidationRepository;
import app.rx.errors.CompletableAction;

import io.reactivex.rxjava3.core.Completable;

import threading.SchedulersProvider;

public final class InputSubmitter extends CompletableAction {
    public final PinValidationRepository repository;
    public final SchedulersProvider store;

    public InputSubmitter(PinValidationRepository repository, SchedulersProvider store) {
        super(DefaultMembershipErrorFactory.INSTANCE);
        this.repository = repository;
        this.store = store;
    }

    @Override
    public final Completable createCompletable(Object o) {
        // A non-String argument throws ClassCastException here, while a null one passes the cast
        // and is rejected by the null check on the next line.
        String input = (String) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(input, "input");
        // ignoreElement discards the emitted value, so the caller only sees completion or an
        // error. Because observeOn comes before it, that completion or error arrives on Android's
        // main thread.
        return androidx.camera.core.c_2.e(o1_2.e(this.store, f_2.l(this.repository.session.getDeviceMemberships(input))).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).ignoreElement(), new InputErrorMapper(this));
    }
}
