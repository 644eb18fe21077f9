package appscheduling

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

/** The background scheduler for I/O work (Schedulers.io()). */
object AppSchedulers {
    @JvmStatic
    fun io(): Scheduler = Schedulers.io()
}
