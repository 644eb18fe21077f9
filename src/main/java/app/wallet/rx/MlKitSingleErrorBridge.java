/*
 * Passes a wrapped ML Kit failure to a single's emitter as its error signal, but only while the
 * subscriber is still attached.
 */
package app.wallet.rx;

import com.ralremex.passenger.lib.util.mlkit.MlKitWrapperException;

import io.reactivex.rxjava3.core.SingleEmitter;

public final class MlKitSingleErrorBridge {
    public final SingleEmitter emitter;

    public MlKitSingleErrorBridge(SingleEmitter singleEmitter) {
        this.emitter = singleEmitter;
    }

    public final void emitError(MlKitWrapperException e) {
        // After disposal nobody listens, so the error is dropped instead of being sent to the
        // emitter.
        if (this.emitter.isDisposed()) {
            return;
        }
        this.emitter.onError(e);
    }
}
