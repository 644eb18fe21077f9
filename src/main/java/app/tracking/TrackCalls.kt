package app.tracking

import app.rx.errors.CompletableAction
import io.reactivex.rxjava3.core.Completable

/** Sends the event through the tracking use case: the Completable the use case builds for it (see CompletableAction.executeCompletable). */
fun CompletableAction.track(event: Any?): Completable = executeCompletable(event)
