package completable

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.functions.Action

/**
 * R8-merged Completable operator with an Action: kind 1 runs the action once the source terminates
 * (doFinally), the only kind the callers use; any other kind runs it on completion (doOnComplete).
 */
class CompletableWithAction(private val source: Completable, private val kind: Int, private val action: Action) :
    Completable() {

    override fun subscribeActual(observer: CompletableObserver) {
        val operated = if (kind == 1) source.doFinally(action) else source.doOnComplete(action)
        operated.subscribe(observer)
    }
}
