/*
 * Changes a PIN in two stages. First it checks locally that pin and pinConfirmation match. Only if
 * they do does it make the session's updatePassword call with the request id, the device
 * fingerprint and a request built from both PIN strings. Server failures are handed to an
 * ErrorMapperDispatcher bound to this use case, and the call runs on the io scheduler with results
 * on the Android main thread.
 */
package app.errors2;

import com.ralremex.passenger.common.service.request.pin.UpdatePinRequest;
import com.ralremex.passenger.data.error.pin.PinError;
import kotlin.jvm.internal.Intrinsics;

import app.auth.OnboardingSource;
import app.auth.PinValidationRepository;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.rx.errors.CompletableAction;
import app.schedulers.SchedulersProvider;
import app.ui2.ViewUtilsKt;

import io.reactivex.rxjava3.core.Completable;

public final class UpdatePinUseCase extends CompletableAction {
    public final OnboardingSource repository;
    public final SchedulersProvider schedulers;

    public UpdatePinUseCase(PinValidationRepository pinValidationRepository, SchedulersProvider result) {
        super(PinErrorFactory.INSTANCE);
        this.repository = pinValidationRepository;
        this.schedulers = result;
    }

    @Override // app.rx.errors.CompletableAction
    public final Completable createCompletable(Object o) {
        UpdatePinInput updatePinInput = (UpdatePinInput) o;
        Intrinsics.checkNotNullParameter(updatePinInput, "input");
        // Two null PINs count as equal here. A pin of 1111 with a confirmation of 2222 yields a
        // Completable that fails with MismatchPinError without any network call.
        Completable error = !Intrinsics.areEqual(updatePinInput.pin, updatePinInput.pinConfirmation) ? Completable.error(new PinError.MismatchPinError()) : null;
        if (error == null) {
            String deviceFingerprint = updatePinInput.deviceFingerprint;
            // deviceFingerprint is checked only on the matching path, so a null fingerprint throws
            // here rather than being sent.
            Intrinsics.checkNotNullParameter(deviceFingerprint, "deviceFingerprint");
            String requestId = updatePinInput.requestId;
            String pin = updatePinInput.pin;
            String pinConfirmation = updatePinInput.pinConfirmation;
            org.bouncycastle.asn1.cms.a_2.w(requestId, "requestId", pin, "pin", pinConfirmation, "pinConfirmation");
            error = androidx.camera.core.c_2.e(ViewUtilsKt.toAwaitable(((PinValidationRepository) this.repository).session.updatePassword(requestId, deviceFingerprint, UpdatePinRequest.Companion.createFrom$common_productionRelease(pin, pinConfirmation))), (io.reactivex.rxjava3.functions.Function) new ErrorMapperDispatcher(this, 2));
            return error.subscribeOn(schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }
        // The mismatch error is returned without subscribeOn or observeOn, so it is signalled on
        // whichever thread subscribes.
        return error;
    }
}
