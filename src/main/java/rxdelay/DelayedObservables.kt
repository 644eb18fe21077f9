package rxdelay

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import java.util.concurrent.TimeUnit

/** How long a result is held back (in the caller's unit, milliseconds) so the screen shows it first. */
const val RESULT_DELAY = 1000L

/** The source's items, each emitted RESULT_DELAY later on the given scheduler (Observable.delay). */
fun <T : Any> delayed(source: Observable<T>, unit: TimeUnit, scheduler: Scheduler): Observable<T> =
    source.delay(RESULT_DELAY, unit, scheduler)
