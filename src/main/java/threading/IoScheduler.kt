package threading

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

/** RxJava's io scheduler under the name its callers use. */
object IoScheduler {
    @JvmStatic
    fun get(): Scheduler = Schedulers.io()
}
