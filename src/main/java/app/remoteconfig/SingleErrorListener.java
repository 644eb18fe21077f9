/*
 * A failure callback for a remote-config fetch. It forwards the exception to the Single's emitter
 * through c_2.g and does nothing when that returns null. The stored kind picks a branch, but both
 * branches do the same thing.
 */
package app.remoteconfig;

import app.tasks.RemoteConfigErrorCallback;

import io.reactivex.rxjava3.core.SingleEmitter;

public final class SingleErrorListener implements RemoteConfigErrorCallback {
    /**
     * Kept to mirror the success listener; the kind 0 and default branches behave identically.
     */
    public final int kind;
    public final SingleEmitter emitter;

    public SingleErrorListener(SingleEmitter emitter, int i) {
        this.kind = i;
        this.emitter = emitter;
    }

    @Override
    public final void onError(Exception exc) {
        SingleEmitter emitter = this.emitter;
        switch (this.kind) {
            case 0: {
                SingleEmitter activeEmitter = androidx.camera.core.c_2.g(emitter);
                if (activeEmitter != null) {
                    // Passes the fetch exception through unchanged, so subscribers see the
                    // original error.
                    activeEmitter.onError(exc);
                }
                return;
            }
            default: {
                SingleEmitter activeEmitter = androidx.camera.core.c_2.g(emitter);
                if (activeEmitter != null) {
                    activeEmitter.onError(exc);
                }
                return;
            }
        }
    }
}
