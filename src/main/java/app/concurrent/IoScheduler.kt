package app.concurrent

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

/* The io scheduler as the sign-up helpers ask for it. */
object IoScheduler {
    @JvmStatic
    fun get(): Scheduler = Schedulers.io()
}
