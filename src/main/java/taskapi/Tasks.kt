package taskapi

import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import java.util.concurrent.Executor

/* The Play services task types under the names b_2 uses. */

typealias TaskResult = Task<Any?>

typealias ChainTask = Task<Any?>

typealias CompletionSource = TaskCompletionSource<Any?>

/** onSuccessTask under the name b_2 calls. */
fun Task<Any?>.thenOnSuccess(executor: Executor, continuation: SuccessContinuation<Any?, Any?>): Task<Any?> =
    onSuccessTask(executor, continuation)

/** Completes the source with the value unless it is already complete (trySetResult). */
fun TaskCompletionSource<Any?>.complete(value: Any?): Boolean = trySetResult(value)
