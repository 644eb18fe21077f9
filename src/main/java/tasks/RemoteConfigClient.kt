/*
 * Gives its owner a Play services Task to complete by hand. The completion calls write to a
 * TaskCompletionSource tied to a CancellationTokenSource's token, while queries, listeners and
 * continuations go to that source's task. cancel() works through the token, so it marks the task
 * cancelled instead of supplying a value. Only the executor form of continueWithTask rewraps its
 * outcome in a new instance of this class.
 */
package tasks

import android.app.Activity
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import java.util.concurrent.Executor

/**
 * A task the caller completes itself (setResult, setException,
 * cancel), as k_2's task helpers (forResult, forException, call, whenAll) build it. It is a
 * Play services [Task] and hands every call on to a [TaskCompletionSource]'s task.
 */
class RemoteConfigClient<T> : Task<T>() {
    /**
     * Built before source, which takes its token and cancels its task once the token is cancelled.
     */
    private val cancellation = CancellationTokenSource()
    private val source = TaskCompletionSource<T>(cancellation.token)
    /**
     * Every override reads this one task, so what listeners see is exactly what the completion
     * calls set.
     */
    private val task: Task<T> = source.task

    /**
     * setResult and setException throw when the task has already finished, including when it was
     * cancelled. The try variants return false in that case and keep the first outcome.
     */
    fun setResult(result: T?) = source.setResult(result)

    fun setException(e: Exception) = source.setException(e)

    fun trySetResult(result: T?): Boolean = source.trySetResult(result)

    fun trySetException(e: Exception): Boolean = source.trySetException(e)

    /**
     * A task that has already finished stays as it was.
     */
    fun cancel() = cancellation.cancel()

    val canceled: Boolean
        get() = task.isCanceled

    override fun isComplete(): Boolean = task.isComplete

    override fun isSuccessful(): Boolean = task.isSuccessful

    override fun isCanceled(): Boolean = task.isCanceled

    /**
     * Throws instead of returning when the task is unfinished, failed or cancelled.
     */
    override fun getResult(): T? = task.result

    override fun <X : Throwable> getResult(type: Class<X>): T? = task.getResult(type)

    override fun getException(): Exception? = task.exception

    override fun addOnSuccessListener(listener: OnSuccessListener<in T>): Task<T> = task.addOnSuccessListener(listener)

    override fun addOnSuccessListener(executor: Executor, listener: OnSuccessListener<in T>): Task<T> =
        task.addOnSuccessListener(executor, listener)

    override fun addOnSuccessListener(activity: Activity, listener: OnSuccessListener<in T>): Task<T> =
        task.addOnSuccessListener(activity, listener)

    override fun addOnFailureListener(listener: OnFailureListener): Task<T> = task.addOnFailureListener(listener)

    override fun addOnFailureListener(executor: Executor, listener: OnFailureListener): Task<T> =
        task.addOnFailureListener(executor, listener)

    override fun addOnFailureListener(activity: Activity, listener: OnFailureListener): Task<T> =
        task.addOnFailureListener(activity, listener)

    override fun addOnCanceledListener(listener: OnCanceledListener): Task<T> = task.addOnCanceledListener(listener)

    override fun addOnCanceledListener(executor: Executor, listener: OnCanceledListener): Task<T> =
        task.addOnCanceledListener(executor, listener)

    override fun addOnCanceledListener(activity: Activity, listener: OnCanceledListener): Task<T> =
        task.addOnCanceledListener(activity, listener)

    override fun addOnCompleteListener(listener: OnCompleteListener<T>): Task<T> = task.addOnCompleteListener(listener)

    override fun addOnCompleteListener(executor: Executor, listener: OnCompleteListener<T>): Task<T> =
        task.addOnCompleteListener(executor, listener)

    override fun addOnCompleteListener(activity: Activity, listener: OnCompleteListener<T>): Task<T> =
        task.addOnCompleteListener(activity, listener)

    override fun <R> continueWith(continuation: com.google.android.gms.tasks.Continuation<T, R>): Task<R> =
        task.continueWith(continuation)

    override fun <R> continueWith(
        executor: Executor,
        continuation: com.google.android.gms.tasks.Continuation<T, R>,
    ): Task<R> = task.continueWith(executor, continuation)

    override fun <R> continueWithTask(continuation: com.google.android.gms.tasks.Continuation<T, Task<R>>): Task<R> =
        task.continueWithTask(continuation)

    /** Answered with a task of this class, as k_2.r hands it on. */
    override fun <R> continueWithTask(
        executor: Executor,
        continuation: com.google.android.gms.tasks.Continuation<T, Task<R>>,
    ): RemoteConfigClient<R> = follow(task.continueWithTask(executor, continuation))

    /**
     * Mirrors next's outcome into a new instance. For example, if the continuation's task fails
     * with an IOException, out gets setException with that IOException.
     */
    private fun <R> follow(next: Task<R>): RemoteConfigClient<R> {
        val out = RemoteConfigClient<R>()
        // The inline executor copies the outcome on the thread that delivers next's completion.
        next.addOnCompleteListener(Executor { it.run() }) {
            // Cancelled is tested first because a cancelled task is not successful and has a null
            // exception, so falling through to else would fail on the !! assertion.
            when {
                it.isCanceled -> out.cancel()
                it.isSuccessful -> out.setResult(it.result)
                else -> out.setException(it.exception!!)
            }
        }
        return out
    }

    /**
     * A failed or cancelled task skips the continuation and passes that outcome on.
     */
    override fun <R> onSuccessTask(continuation: com.google.android.gms.tasks.SuccessContinuation<T, R>): Task<R> =
        task.onSuccessTask(continuation)

    override fun <R> onSuccessTask(
        executor: Executor,
        continuation: com.google.android.gms.tasks.SuccessContinuation<T, R>,
    ): Task<R> = task.onSuccessTask(executor, continuation)
}
