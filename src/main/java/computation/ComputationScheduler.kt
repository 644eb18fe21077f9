package computation

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

/** RxJava's computation scheduler under the name app.receipt.ReceiptImageShareReference reads it by. */
object ComputationScheduler {
    @JvmField
    val SCHEDULER: Scheduler = Schedulers.computation()
}
