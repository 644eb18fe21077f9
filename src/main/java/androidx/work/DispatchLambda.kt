package androidx.work

import app.recipient.ui.RecipientFormViewModel
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import io.reactivex.rxjava3.functions.Action

/**
 * The kind-switch callback its callers construct.
 * - [INSTANCE]: the continuation MessageIntentHandler.dispatchIntent puts after the shared service
 *   took the intent; whatever that gave, the result is -1 (handed on).
 * - kind 4 (RecipientFormViewModel.loadCountrySubdivisions, doFinally): once the subdivision fetch
 *   ends, the form input keeps the fetched country's ISO code (the payload) as its country name
 *   (updateCountryName, as app.action.ActionRunnable's Action3 hands it on).
 */
class DispatchLambda(private val target: Any?, private val kind: Int, private val payload: Any?) :
    Continuation<Any?, Any?>, Action {

    override fun then(task: Task<Any?>): Any? = -1

    override fun run() {
        when (kind) {
            4 -> {
                (target as RecipientFormViewModel).updateCountryName(payload as String)
            }
            else -> throw IllegalArgumentException("kind " + kind)
        }
    }

    companion object {
        @JvmField
        val INSTANCE = DispatchLambda(null, 0, null)
    }
}
