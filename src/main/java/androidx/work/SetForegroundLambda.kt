package androidx.work

/** Completes [jobFuture] with this worker's foreground info. */
public suspend fun CoroutineWorker.setForegroundLambda(jobFuture: o_2<*>) {
    // Foreground info is not implemented for this worker, so this always throws.
    val foregroundInfo = throw IllegalStateException("Not implemented")
    jobFuture.a.i(foregroundInfo)
}
