// Stand-in for CameraX's androidx.camera.core.impl.utils.futures.Futures (camera-core is not in the
// build; its other classes are stand-ins too): only propagate, which MultiValueHolder calls.
package androidx.camera.core.impl.utils.futures;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

public final class Futures {
    private Futures() {
    }

    /** Completes the completer with the input future's outcome; cancelling the completer's future cancels the input. */
    public static <V> void propagate(final ListenableFuture<V> input, final CallbackToFutureAdapter.Completer<V> completer) {
        completer.addCancellationListener(() -> input.cancel(true), Runnable::run);
        input.addListener(() -> {
            try {
                completer.set(input.get());
            } catch (CancellationException e) {
                completer.setCancelled();
            } catch (ExecutionException e) {
                completer.setException(e.getCause());
            } catch (Throwable e) {
                completer.setException(e);
            }
        }, Runnable::run);
    }
}
