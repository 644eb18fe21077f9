package tasks

import java.util.concurrent.Executor

/** The executors k_2's task helpers register their listeners on; both run the work at once on the calling thread. */
object RemoteConfigSchedulers {
    @JvmField
    val directExecutor: Executor = Executor { it.run() }

    @JvmField
    val continuationExecutor: Executor = directExecutor
}
