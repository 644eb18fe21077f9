package schedulers

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The app's Rx schedulers provider ([SchedulersProvider]) under the other name callers give it.
 * The add-recipient screen also calls `SchedulerProvider.background()` on the type itself: the
 * companion gives that io scheduler.
 */
interface SchedulerProvider : SchedulersProvider {
    companion object {
        fun background(): Scheduler = Schedulers.io()
    }
}
