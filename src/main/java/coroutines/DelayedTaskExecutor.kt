package coroutines

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

/** The shared executor that runs an event loop's delayed tasks after their delay (in milliseconds). */
class DelayedTaskExecutor private constructor() {

    private val executor: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor { runnable ->
        Thread(runnable, "DelayedTaskExecutor").apply { isDaemon = true }
    }

    fun schedule(delay: Long, task: Waiter) {
        executor.schedule(task, delay, TimeUnit.MILLISECONDS)
    }

    companion object {
        @JvmField
        val instance = DelayedTaskExecutor()
    }
}
