package uischedulers

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler

/** The main-thread scheduler as the add-recipient screen and its view model ask for it (AndroidSchedulers.mainThread()). */
object UiScheduler {
    @JvmStatic
    fun main(): Scheduler = AndroidSchedulers.mainThread()
}
