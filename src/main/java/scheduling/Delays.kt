package scheduling

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * Runs [action] once [source] emits, [delayMs] milliseconds
 * later, on the provider's main-thread scheduler (the actions touch views and navigation).
 */
fun runDelayed(
    source: Observable<*>,
    action: () -> Any?,
    delayMs: Long,
    schedulers: schedulers.SchedulersProvider,
): Disposable =
    source.delay(delayMs, TimeUnit.MILLISECONDS, schedulers.computation())
        .observeOn(schedulers.ui())
        .subscribe { action() }
