package propagation

import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor

/**
 * For the CameraX kind switch androidx.camera.camera2.internal.z_2's "nonCancellationPropagating"
 * future: hands the outcome of a future to a completer, as CameraX's
 * Futures.propagateTransform does with the identity function.
 */
object FuturePropagation {

    /**
     * When the future is done, its value (or the cause of its failure, or its cancellation) goes to
     * the completer on the executor. With propagateCancellation, cancelling the completer's future
     * also cancels the input future.
     */
    @JvmStatic
    fun propagate(
        propagateCancellation: Boolean,
        future: ListenableFuture<*>,
        completer: CallbackToFutureAdapter.Completer<Any?>,
        executor: Executor,
    ) {
        future.addListener({
            try {
                completer.set(future.get())
            } catch (e: ExecutionException) {
                completer.setException(e.cause ?: e)
            } catch (e: CancellationException) {
                completer.setCancelled()
            } catch (t: Throwable) {
                completer.setException(t)
            }
        }, executor)
        if (propagateCancellation) {
            completer.addCancellationListener({ future.cancel(true) }, Runnable::run)
        }
    }
}
