/*
 * A Callable whose integer kind picks one of several unrelated jobs. The constructors differ only
 * in argument order: the target goes into c and the argument into b. call() switches on a. Kinds
 * 0, 1 and 5 go through b(), kinds 4 and 6 through a(), and kind 8 through c(); the other kinds
 * run inline. The jobs include running a Runnable or Callable, looking up a stored value, reading
 * an app instance id behind consent checks, clearing or enabling crash data, writing session user
 * files, saving fetch settings, timing a detector and resuming a continuation. Each branch casts b
 * and c, so callers must pass the types that kind expects or a ClassCastException follows.
 */
package androidx.camera.core.impl.utils.executor

import analytics.AnalyticsService
import analytics.ConsentSettings
import analytics.FeatureFlags
import analytics.ServiceHolder
import android.util.Log
import callbacks.TaskCallback
import com.google.android.gms.internal.measurement.i5_2
import com.google.android.gms.internal.measurement.s1_2
import com.google.android.gms.measurement.internal.zzp
import com.google.firebase.crashlytics.internal.common.i_2
import com.google.firebase.crashlytics.internal.common.k_2
import com.google.firebase.crashlytics.internal.common.m_2
import com.google.firebase.crashlytics.internal.common.t_2
import com.google.firebase.crashlytics.internal.common.u_2
import com.google.firebase.crashlytics.internal.common.w_2
import com.google.mlkit.vision.common.internal.MobileVisionBase
import app.compat.RateLimit
import configapi.ConfigInstance
import configstore.ConfigCache
import configstore.ConfigContainer
import filestore.FileStore
import java.io.BufferedWriter
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStreamWriter
import java.io.Writer
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import kotlinx.coroutines.CancellableContinuation
import reportconfig.ReportSettings
import taskapi.ChainTask
import taskapi.CompletionSource
import taskapi.TaskResult
import taskapi.complete
import taskapi.thenOnSuccess
import trace.NoOpTraceSection
import trace.TraceFlags
import trace.TraceInit
import trace.TraceSection
import visioninput.VisionInput

class b_2 : Callable<Any?> {
    /**
     * Selects the branch taken by call(), a() and b(); fixed once constructed.
     */
    @JvmField
    val a: Int

    /**
     * Target of the job, such as a controller, service, holder or continuation, cast according to
     * the kind.
     */
    @JvmField
    val c: Any?

    @JvmField
    val b: Any?

    constructor(target: Any?, kind: Int, argument: Any?) {
        // Both constructors fill the same three fields, so either parameter order gives the same
        // object.
        a = kind
        c = target
        b = argument
    }

    constructor(argument: Any?, target: Any?, kind: Int) {
        a = kind
        b = argument
        c = target
    }

    /**
     * Writes the container's string form as UTF-8 to the cache's storage file in mode 0, which is
     * private and overwrites the file, while holding the storage lock so that concurrent writers
     * cannot interleave.
     */
    @Throws(IOException::class)
    private fun c() {
        val cache = b as ConfigCache
        val container = c as ConfigContainer
        val storage = cache.storage
        synchronized(storage) {
            val stream = storage.context.openFileOutput(storage.fileName, 0)
            try {
                stream.write(container.toString().toByteArray(Charsets.UTF_8))
            } finally {
                // Closing in finally releases the file even when write throws; the IOException
                // still reaches the caller.
                stream.close()
            }
        }
    }

    /**
     * Kind 4 switches crash data handling using the Boolean in b; any other kind (6 from call)
     * delegates to m_2.a with the report settings.
     */
    fun a(): TaskResult {
        when (a) {
            4 -> {
                val enabled = b as Boolean
                val task: TaskResult
                // Disabled: deletes the files in the controller's directory that match the filter
                // and every file the file store lists, completes p, then returns the task from
                // k_2.i(null).
                if (!enabled) {
                    Log.isLoggable("FirebaseCrashlytics", 3)
                    val owner = c as i_2
                    val controller = owner.b as k_2
                    val filter = com.google.firebase.crashlytics.internal.common.f_2.a
                    // listFiles returns null when the directory is missing or unreadable, so the
                    // empty array makes the loop do nothing in that case.
                    val files = controller.g.directory().listFiles(filter) ?: arrayOf<File>()
                    for (file in files) {
                        file.delete()
                    }
                    for (file in ((owner.b as k_2).l.fileStore as FileStore).allFiles() as ArrayList<File>) {
                        file.delete()
                    }
                    (owner.b as k_2).p.complete(null)
                    task = kotlin.jvm.internal.k_2.i(null)
                } else {
                    Log.isLoggable("FirebaseCrashlytics", 3)
                    val owner = c as i_2
                    val collection = (owner.b as k_2).b
                    if (!enabled) {
                        throw IllegalStateException("An invalid data collection token was used.")
                    }
                    (collection.completion as CompletionSource).complete(null)
                    val executor: Executor = (owner.b as k_2).e.executor
                    task = (owner.a as ChainTask).thenOnSuccess(executor, TaskCallback(this, executor, 29))
                }
                return task
            }

            else -> return m_2.a(c as m_2, b as ReportSettings)
        }
    }

    /**
     * Runs kind 0 and 1 work; any other kind stores the current session's user id and user
     * metadata.
     */
    @Throws(Exception::class)
    fun b() {
        when (a) {
            0 -> {
                (b as Runnable).run()
                return
            }

            // The result goes into holder.b, and the latch is counted down in finally so a waiting
            // thread is released even when call throws; in that case holder.b is not assigned and
            // the exception propagates.
            1 -> {
                val holder = b as s1_2
                try {
                    holder.b = (c as Callable<*>).call()
                } finally {
                    val done = holder.c as CountDownLatch?
                    done?.countDown()
                }
                return
            }

            else -> {
                // With no current session id, nothing is written.
                val controller = c as k_2
                val sessionId = controller.e()
                if (sessionId == null) {
                    Log.isLoggable("FirebaseCrashlytics", 3)
                } else {
                    val userData = controller.l
                    val userId = (userData.userIdHolder as w_2).b as String?
                    if (userId == null) {
                        Log.isLoggable("FirebaseCrashlytics", 3)
                    } else {
                        // Writes the user id to a file named user inside the session's folder
                        // under the store root; an IOException here is swallowed so the metadata
                        // below is still written.
                        val fileStore = userData.fileStore as FileStore
                        val sessionDir = File(fileStore.rootDir, sessionId)
                        try {
                            FileStore.writeText(File(sessionDir, "user"), userId)
                        } catch (e: IOException) {
                            Log.isLoggable("FirebaseCrashlytics", 3)
                        }
                    }
                    u_2.a
                    val sessionsDir = controller.g.directory()
                    val userMetadata = b as w_2
                    // The file sits directly in the sessions directory with user.meta appended to
                    // the id, e.g. session abc gives abcuser.meta.
                    val userMetadataFile = File(sessionsDir, sessionId + "user.meta")
                    var writer: Writer? = null
                    // A failure while serializing or writing is logged, not rethrown; finally
                    // passes the writer, still null if opening failed, to d_2.b with a
                    // close-failure message.
                    try {
                        val userMetadataJson = t_2(userMetadata).toString()
                        val stream = FileOutputStream(userMetadataFile)
                        val streamWriter = OutputStreamWriter(stream, u_2.a)
                        writer = BufferedWriter(streamWriter)
                        writer.write(userMetadataJson)
                        writer.flush()
                    } catch (ex: Exception) {
                        Log.e("FirebaseCrashlytics", "Error serializing user metadata.", ex)
                    } finally {
                        com.google.firebase.crashlytics.internal.common.d_2.b(
                            writer, "Failed to close user metadata file."
                        )
                    }
                }
                return
            }
        }
    }

    @Throws(Exception::class)
    override fun call(): Any? {
        // Any kind not matched below, including negatives, falls through to the continuation
        // branch.
        when (a) {
            0 -> {
                b()
                return null
            }

            1 -> {
                b()
                return null
            }

            // Waits for the service to be ready before using b as the lookup key in its storage.
            2 -> {
                val holder = c as ServiceHolder
                holder.service.ensureReady()
                return holder.service.storage().lookup(b as String)
            }

            3 -> {
                i5_2.b()
                val service = c as AnalyticsService
                // When the consent flag is on, both the stored consent for app.a and the consent
                // parsed from app.B must grant analytics storage; otherwise null is returned
                // instead of the id.
                val consentCheck = service.host.config.isEnabled(null, FeatureFlags.consentCheck)
                if (consentCheck) {
                    val app = b as zzp
                    if (!service.consentFor(app.a).analyticsStorageGranted() ||
                        !ConsentSettings.fromString(app.B).analyticsStorageGranted()
                    ) {
                        service.logger()
                            .debug.log("Analytics storage consent denied. Returning null app instance id")
                        return null
                    }
                }
                return service.appState(b as zzp).appInstanceId()
            }

            4 -> return a()

            5 -> {
                b()
                return null
            }

            6 -> return a()

            // Saves the rate limit's first and second values as fetch timeout and minimum fetch
            // interval while holding the metadata lock; commit writes synchronously.
            7 -> {
                val instance = b as ConfigInstance
                val settings = c as RateLimit
                val metadata = instance.metadata
                synchronized(metadata.lock) {
                    metadata.prefs.edit()
                        .putLong("fetch_timeout_in_seconds", settings.first)
                        .putLong("minimum_fetch_interval_in_seconds", settings.second)
                        .commit()
                    return null
                }
            }

            8 -> {
                c()
                return null
            }

            // Runs the detector on the input between start and close of a trace section. The
            // section is either the shared no-op or a named section that is created once in the
            // sections map.
            9 -> {
                val detector = b as MobileVisionBase<*>
                val input = c as VisionInput
                TraceSection.sections
                TraceInit.init()
                TraceFlags.level
                TraceInit.init()
                val section: TraceSection
                if (!java.lang.Boolean.parseBoolean("")) {
                    section = NoOpTraceSection.noOp
                } else {
                    val sections = TraceSection.sections
                    if (sections.get("detectorTaskWithResource#run") == null) {
                        sections.put("detectorTaskWithResource#run", TraceSection("detectorTaskWithResource#run"))
                    }
                    section = sections.get("detectorTaskWithResource#run") as TraceSection
                }
                section.start()
                // On failure the section is still closed, and an error from close is attached as
                // suppressed so the detector's error is the one thrown.
                val result = try {
                    detector.b.detect(input)
                } catch (t: Throwable) {
                    try {
                        section.close()
                    } catch (suppressed: Throwable) {
                        t.addSuppressed(suppressed)
                    }
                    throw t
                }
                // Closed here only on success, since the catch already closed it on failure.
                section.close()
                return result
            }

            else -> {
                // Runs the block and hands its outcome to the continuation while it is still active.
                val block = b as () -> Any?
                val result: Result<Any?> = try {
                    Result.success(block.invoke())
                } catch (t: Throwable) {
                    Result.failure(t)
                }
                val continuation = c as CancellableContinuation<Any?>
                val error = result.exceptionOrNull()
                // The failure is forwarded only while the continuation is active, so a cancelled
                // or already resumed continuation is left alone.
                if (error != null) {
                    if (continuation.isActive) {
                        continuation.resumeWith(Result.failure(error))
                    }
                }
                if (result.isSuccess) {
                    if (continuation.isActive) {
                        continuation.resumeWith(result)
                    }
                }
                // The Result is also returned, so the Callable's caller sees the outcome even when
                // the continuation was inactive.
                return result
            }
        }
    }
}
