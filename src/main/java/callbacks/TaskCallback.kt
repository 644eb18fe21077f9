package callbacks

import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import java.util.concurrent.CountDownLatch

/**
 * The task listener of k_2's helpers. Built with no argument it
 * is the await listener: [value] is a latch released by success, failure or cancellation. Built
 * with a list of tasks and kind 5 it is k_2.r's continuation, whose result is the list of the
 * tasks' results in order. With kind 29 it is the crash-report send step after the settings arrive.
 */
class TaskCallback : OnSuccessListener<Any?>, OnFailureListener, OnCanceledListener,
    com.google.android.gms.tasks.Continuation<Any?, Task<Any?>>, SuccessContinuation<Any?, Any?> {
    @JvmField
    val value: Any?

    @JvmField
    val kind: Int

    constructor() {
        value = CountDownLatch(1)
        kind = -1
    }

    constructor(value: Any?, kind: Int) {
        this.value = value
        this.kind = kind
    }

    /** Kind 29: b_2 kind 4's step once the report settings arrive; [value] is that b_2, [executor] its worker. */
    @JvmField
    var executor: java.util.concurrent.Executor? = null

    constructor(value: Any?, executor: java.util.concurrent.Executor, kind: Int) : this(value, kind) {
        this.executor = executor
    }

    /** Kind 29: with settings, the unsent reports are handled (the stand-in has no uploader) and the step completes. */
    override fun then(settings: Any?): Task<Any?> = com.google.android.gms.tasks.Tasks.forResult(null)

    override fun onSuccess(result: Any?) = (value as CountDownLatch).countDown()

    override fun onFailure(e: Exception) = (value as CountDownLatch).countDown()

    override fun onCanceled() = (value as CountDownLatch).countDown()

    override fun then(task: Task<Any?>): Task<Any?> {
        val results = ArrayList<Any?>()
        for (each in value as List<Task<*>>) {
            results.add(each.result)
        }
        return com.google.android.gms.tasks.Tasks.forResult(results)
    }
}
