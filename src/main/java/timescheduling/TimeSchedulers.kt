package timescheduling

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

/** The scheduler used for timed operators (Schedulers.computation()). */
object TimeSchedulers {
    @JvmStatic
    val computation: Scheduler
        get() = Schedulers.computation()
}
