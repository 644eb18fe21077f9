package tasks

import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import java.util.concurrent.ExecutionException

/**
 * The shared listener of k_2.q (whenAll). It counts the given
 * number of finished tasks and then completes [target]: failed if any task failed, cancelled if
 * any was cancelled, otherwise with a null result.
 */
class CountDownListener(private val count: Int, private val target: RemoteConfigClient<Any?>) :
    OnSuccessListener<Any?>, OnFailureListener, OnCanceledListener {
    private val lock = Any()
    private var done = 0
    private var failed = 0
    private var canceled = 0
    private var lastError: Exception? = null

    override fun onSuccess(result: Any?) = finish { done++ }

    override fun onFailure(e: Exception) = finish {
        failed++
        lastError = e
    }

    override fun onCanceled() = finish { canceled++ }

    private fun finish(step: () -> Unit) {
        synchronized(lock) {
            step()
            if (done + failed + canceled != count) {
                return
            }
            when {
                failed > 0 -> target.setException(
                    ExecutionException("$failed out of $count underlying tasks failed", lastError)
                )
                canceled > 0 -> target.cancel()
                else -> target.setResult(null)
            }
        }
    }
}
