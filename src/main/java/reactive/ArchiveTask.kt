package reactive

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableObserver
import java.util.concurrent.Callable

/**
 * The Completable DocumentFlowFunction returns for an upload
 * (built as ArchiveTask(task, 2), the only kind its caller passes): it runs the task when
 * subscribed and completes once the task has returned, or fails with what the task threw.
 */
class ArchiveTask(private val task: Callable<*>, private val kind: Int) : Completable() {
    override fun subscribeActual(observer: CompletableObserver) {
        Completable.fromCallable(task).subscribe(observer)
    }
}
