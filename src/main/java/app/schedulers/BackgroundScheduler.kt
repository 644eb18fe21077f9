package app.schedulers

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

/* The background (io) scheduler as the sign-up helpers ask for it. */
object BackgroundScheduler {
    @JvmStatic
    fun get(): Scheduler = Schedulers.io()
}
