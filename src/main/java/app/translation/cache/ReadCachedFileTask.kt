/*
 * Bridges a blocking read into a coroutine: CachedFileCallable runs as a FutureTask on the
 * caller's dispatcher, or on Dispatchers.IO if there is none, and its value or exception resumes
 * the suspended call. On success, the holder's result is set to the locale tag paired with that
 * value.
 */
package app.translation.cache

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor
import kotlinx.coroutines.suspendCancellableCoroutine
import app.context.mapping.LocaleBundle
import storage.CompleterHolder
import java.io.File
import java.util.concurrent.FutureTask
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

// Reads the cached file on the current dispatcher's executor and stores the result under the locale key.
class ReadCachedFileTask(
    private val cacheDir: CompleterHolder,
    private val locale: LocaleBundle,
    private val cacheFile: File,
) {
    private lateinit var key: String
    private lateinit var cache: CompleterHolder

    @OptIn(ExperimentalStdlibApi::class)
    suspend fun execute() {
        key = locale.getLazyValue()
        cache = cacheDir
        val dispatcher = coroutineContext[CoroutineDispatcher] ?: Dispatchers.IO
        val result: Any? = suspendCancellableCoroutine { cont ->
            val callable: () -> Any? =
                CachedFileCallable(cache, cacheFile)

            // The callable's outcome goes straight to the continuation, so the future's own result
            // is never read.
            val future = FutureTask<Any?> {
                try {
                    cont.resume(callable())
                } catch (throwable: Throwable) {
                    cont.resumeWithException(throwable)
                }
            }
            // Cancelling the caller cancels the future, interrupting it if it is already running.
            cont.invokeOnCancellation {
                future.cancel(true)
            }

            dispatcher.asExecutor().execute(future)
        }

        cache.result = Pair(key, result)
    }
}
