/*
 * Runs doWork, passing its output to b.i or any throwable to b.j.
 */
package androidx.work

public suspend fun CoroutineWorker.doWorkLambda() {
    try {
        val output = doWork()
        b.i(output)
    } catch (th: Throwable) {
        b.j(th)
    }
}
