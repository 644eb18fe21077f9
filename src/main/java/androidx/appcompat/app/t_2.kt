package androidx.appcompat.app

import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task

/**
 * A kind-switch success continuation; `a` is the value it closes
 * over. Kind 21 (MultiValueHolder, after the fetched configs are cached) hands on the fetch
 * response as the task's result.
 */
class t_2(@JvmField val a: Any?, @JvmField val kind: Int) : SuccessContinuation<Any?, Any?> {
    override fun then(value: Any?): Task<Any?> {
        return com.google.android.gms.tasks.Tasks.forResult(a)
    }
}
