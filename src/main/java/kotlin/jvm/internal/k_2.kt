/*
 * Collects unrelated static helpers that share no state except the cached reflection lookups used
 * by g. The helpers cover nested-map insertion, camera2 capture-request building, blocking waits
 * on RemoteConfigClient tasks and factories for them, reflective reads of hidden platform members,
 * ImageWriter creation by API level, and mapping of destination responses and parcels into payout
 * models. Every blocking wait, c and d, ends in s, which turns a finished task into a result or an
 * exception. q combines a task list into one completion source, and r chains a continuation after
 * it.
 */
package kotlin.jvm.internal

import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CaptureRequest
import android.media.ImageWriter
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.util.LongSparseArray
import android.view.Surface
import androidx.appcompat.app.v0_2
import androidx.camera.core.impl.MutableOptionsBundle as j0_2
import androidx.camera.core.impl.OptionsBundle as m0_2
import androidx.core.util.Preconditions
import callbacks.TaskCallback
import app.ui3.ValueHolder
import com.ralremex.passenger.common.service.response.destination.DestinationRequirementResponse
import com.ralremex.passenger.data.model.parcelable.AdvancedCheckRateParcel
import com.ralremex.passenger.data.model.parcelable.PayoutFormData
import com.ralremex.passenger.data.model.parcelable.RecipientType
import com.ralremex.passenger.data.model.parcelable.toRecipientType
import com.ralremex.passenger.ui.checkrate.select.payout.uimodel.PayoutMethodUiModel
import imagewriter.ImageWriterApi26
import imagewriter.ImageWriterApi29
import pools.Pool
import runnables.CallableRunnable
import com.google.android.gms.tasks.Task
import tasks.CountDownListener
import tasks.RemoteConfigClient
import tasks.RemoteConfigSchedulers
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

object k_2 {
    // Stores the value in nested maps along the dot-separated path, creating missing levels.
    @JvmStatic
    fun a(
        dict: LinkedHashMap<String, Any?>,
        mappingDescriptor: String,
        value: String?,
    ) {
        // d always points at the map for the current path segment and moves one level down for
        // each non-final segment; the final segment is always stored in whatever map d has
        // reached.
        var d: MutableMap<String, Any?> = dict
        val parts = mappingDescriptor.split(".")
        val lastIndex = parts.size - 1
        // Example: an empty dict with "a.b" and "x" gives {a={b=x}}. A later "a.c" with "y" reuses
        // the existing map under a and gives {a={b=x, c=y}}. An empty descriptor splits to one
        // empty segment and stores the value under the key "".
        for ((index, part) in parts.withIndex()) {
            if (d.containsKey(part)) {
                if (index == lastIndex) {
                    d[part] = value
                } else {
                    // An existing intermediate key must hold a MutableMap, because the cast fails
                    // on any other value. A final segment instead overwrites whatever is there,
                    // nested maps included.
                    d = d[part] as MutableMap<String, Any?>
                }
            } else {
                if (index == lastIndex) {
                    d[part] = value
                } else {
                    d[part] = LinkedHashMap<String, Any?>()
                    d = d[part] as MutableMap<String, Any?>
                }
            }
        }
    }

    /**
     * Copies every option of the camera config onto the builder, treating each option token as a
     * CaptureRequest.Key.
     */
    @JvmStatic
    fun b(
        builder: CaptureRequest.Builder,
        t: androidx.camera.core.impl.t_2,
    ) {
        val dynamite = j0_2.from(t)
        val aVar = m0_2.from(dynamite)
        val b2 = (aVar.listOptions() as Set<androidx.camera.core.impl.Config.Option<Any?>>).iterator()
        while (true) {
            if (b2.hasNext()) {
                val next = b2.next()
                val key = next.token as CaptureRequest.Key<Any?>
                // An IllegalArgumentException from set is caught per key, so one unsupported key
                // does not stop the remaining options from being applied.
                try {
                    builder.set(key, aVar.retrieveOption(next))
                } catch (e: IllegalArgumentException) {
                    com.google.android.gms.internal.mlkit_common.q_2.q(
                        null,
                        "CaptureRequestBuilder",
                        "CaptureRequest.Key is not supported: $key"
                    )
                }
            } else {
                return
            }
        }
    }


    /**
     * Waits without a time limit for the task to finish. It returns at once through s if the task
     * is already complete, and otherwise registers one TaskCallback for success, failure and
     * cancellation on the direct executor.
     */
    @JvmStatic
    @Throws(InterruptedException::class, ExecutionException::class)
    fun c(q: RemoteConfigClient<*>?): Any? {
        com.google.android.gms.internal.mlkit_common.q_2.i("Must not be called on the main application thread")
        if (q == null) {
            throw NullPointerException("Task must not be null")
        }
        if (q.isComplete()) {
            return s(q)
        }
        val oVar = TaskCallback()
        val executor = RemoteConfigSchedulers.directExecutor
        q.addOnSuccessListener(executor, oVar)
        q.addOnFailureListener(executor, oVar)
        q.addOnCanceledListener(executor, oVar)
        (oVar.value as CountDownLatch).await()
        // Reached after the latch held by the callback releases, and s then decides between
        // result, CancellationException and ExecutionException.
        return s(q)
    }

    @JvmStatic
    @Throws(InterruptedException::class, ExecutionException::class, TimeoutException::class)
    fun d(
        q: RemoteConfigClient<*>?,
        timeout: Long,
        unit: TimeUnit?,
    ): Any? {
        com.google.android.gms.internal.mlkit_common.q_2.i("Must not be called on the main application thread")
        if (q == null) {
            throw NullPointerException("Task must not be null")
        } else if (unit == null) {
            throw NullPointerException("TimeUnit must not be null")
        } else if (q.isComplete()) {
            return s(q)
        } else {
            val oVar = TaskCallback()
            val executor = RemoteConfigSchedulers.directExecutor
            q.addOnSuccessListener(executor, oVar)
            q.addOnFailureListener(executor, oVar)
            q.addOnCanceledListener(executor, oVar)
            // The timed await returns false when the timeout expires before the latch is released,
            // and that case becomes a TimeoutException.
            return if ((oVar.value as CountDownLatch).await(timeout, unit)) {
                s(q)
            } else {
                throw TimeoutException("Timed out waiting for Task")
            }
        }
    }

    /**
     * Returns null when there is no device or no target surface. Otherwise it builds a request
     * from the template type q.c, the config options and the mapped surfaces, tagged with q.f.
     */
    @JvmStatic
    fun e(
        q: androidx.camera.core.impl.q_2,
        device: CameraDevice?,
        map: HashMap<androidx.camera.core.impl.u_2, Surface>,
    ): CaptureRequest? {
        if (device == null) {
            return null
        }
        val list = q.a() as List<androidx.camera.core.impl.u_2>
        val arrayList: MutableList<Surface> = ArrayList<Surface>()
        val it = list.iterator()
        while (it.hasNext()) {
            val next = map[it.next()]
            // Every listed surface key must be present in the map; one missing entry aborts the
            // whole build with IllegalArgumentException.
            if (next == null) {
                throw IllegalArgumentException("DeferrableSurface not in configuredSurfaceMap")
            }
            arrayList.add(next)
        }
        if (arrayList.isEmpty()) {
            return null
        }
        // The generic options are applied first, so the JPEG orientation and quality set
        // afterwards replace any values for those keys that came from the options.
        val createCaptureRequest = device.createCaptureRequest(q.c)
        val b2 = q.b
        b(createCaptureRequest, b2)
        val key = androidx.camera.core.impl.q_2.g
        if (b2.h(key)) {
            createCaptureRequest.set(CaptureRequest.JPEG_ORIENTATION, b2.E(key) as Int)
        }
        val key2 = androidx.camera.core.impl.q_2.h
        if (b2.h(key2)) {
            // The stored Int is narrowed with toByte because CaptureRequest.JPEG_QUALITY takes a
            // Byte. For example, 95 stays 95, while 200 would wrap to -56.
            createCaptureRequest.set(
                CaptureRequest.JPEG_QUALITY,
                java.lang.Byte.valueOf((b2.E(key2) as Int).toByte())
            )
        }
        val it2 = arrayList.iterator()
        while (it2.hasNext()) {
            createCaptureRequest.addTarget(it2.next())
        }
        createCaptureRequest.setTag(q.f)
        return createCaptureRequest.build()
    }

    @JvmField
    val i = Pool(4)

    /**
     * Returns the task before the callable has run. The callable executes on the given executor,
     * and a null executor throws before any task is created.
     */
    @JvmStatic
    fun f(executor: Executor?, callable: Callable<*>?): RemoteConfigClient<Any?> {
        if (executor == null) {
            throw NullPointerException("Executor must not be null")
        } else {
            val q = RemoteConfigClient<Any?>()
            executor.execute(CallableRunnable(q, callable, 16))
            return q
        }
    }

    @JvmField
    var a: Field? = null
    @JvmField
    var b = false
    /**
     * c caches the ThemedResourceCache class, and d records that the lookup was attempted, so a
     * missing class is looked up only once and every later call returns early.
     */
    @JvmField
    var c: Class<*>? = null
    @JvmField
    var d = false
    /**
     * e caches the accessible mUnthemedEntries field, and f records that the field lookup was
     * attempted, with the same one-time behaviour.
     */
    @JvmField
    var e: Field? = null
    @JvmField
    var f = false
    @JvmField
    var g: Field? = null
    @JvmField
    var h = false

    // Clears the unthemed entries of a ThemedResourceCache through reflection.
    @JvmStatic
    fun g(resources: Any?) {
        if (!d) {
            try {
                c = Class.forName("android.content.res.ThemedResourceCache")
            } catch (e: ClassNotFoundException) {
                Log.e("ResourcesFlusher", "Could not find ThemedResourceCache class", e)
            }
            d = true
        }
        val cls = c ?: return
        if (!f) {
            try {
                e = cls
                    .getDeclaredField("mUnthemedEntries")
                    .apply { isAccessible = true }
            } catch (e: NoSuchFieldException) {
                Log.e("ResourcesFlusher", "Could not retrieve ThemedResourceCache#mUnthemedEntries field", e)
            }
            f = true
        }
        // This local f shadows the Boolean field f and holds the cached Field; the method returns
        // when that lookup failed.
        val f = e ?: return
        // An IllegalAccessException yields null, and a null array is skipped by the safe call
        // below.
        val longSparseArray: LongSparseArray<*>? = try {
            f.get(resources) as LongSparseArray<*>?
        } catch (e: IllegalAccessException) {
            Log.e("ResourcesFlusher", "Could not retrieve value from ThemedResourceCache#mUnthemedEntries", e)
            null
        }
        longSparseArray?.let { v0_2.a(it) }
    }

    /**
     * Returns a task that has already failed with the given exception, so callers can hand back
     * failure without running work.
     */
    @JvmStatic
    fun h(e: Exception): RemoteConfigClient<Any?> {
        val q = RemoteConfigClient<Any?>()
        q.setException(e)
        return q
    }

    /**
     * Returns a task already completed with result, which may be null; q and r use it for their
     * empty-input cases.
     */
    @JvmStatic
    fun i(result: Any?): RemoteConfigClient<Any?> {
        val q = RemoteConfigClient<Any?>()
        q.setResult(result)
        return q
    }

    /**
     * Reads a system property through the hidden android.os.SystemProperties.get(String, String)
     * with "" as the default. Any reflection failure is printed and also yields "".
     */
    @JvmStatic
    fun j(name: String): String {
        var ret = ""
        try {
            val clz =
                Class.forName("android.os.SystemProperties")
            val get =
                clz.getMethod("get", String::class.java, String::class.java)
            // The first invoke argument is ignored because get is static; the class object is
            // passed only to fill that slot.
            ret = get.invoke(clz, name, "") as String
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ret
    }

    @JvmStatic
    fun k(): Boolean {
        return !TextUtils.isEmpty(j("ro.build.version.emui"))
    }

    @JvmStatic
    fun l(): Boolean {
        val emuiVersion = if (k()) {
            j("ro.build.version.emui")
        } else ""
        // "EmotionUI_3.0.1" and "EmotionUI_3.1" match by substring, "EmotionUI 3" matches only as
        // an exact value, and "EmotionUI_4.0" or an unset property gives false.
        return (emuiVersion.contains("EmotionUI_3.0") ||
                emuiVersion.contains("EmotionUI_3.1") ||
                "EmotionUI 3" == emuiVersion)
    }

    /**
     * API 29 and up call ImageWriterApi29 directly, and API 26 to 28 go through the reflective
     * ImageWriterApi26 method. Below 26 the method always throws RuntimeException.
     */
    @JvmStatic
    fun m(outputSurface: Surface?, maxImages: Int, format: Int): ImageWriter {
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= 29) {
            return ImageWriterApi29.newInstance(outputSurface, maxImages, format)
        } else if (sdk >= 26) {
            var e: Exception? = null
            if (Build.VERSION.SDK_INT >= 26) {
                try {
                    // Preconditions.checkNotNull throws NullPointerException if the reflective
                    // call returns null. Access and invocation failures are kept as the cause of
                    // the RuntimeException below.
                    return Preconditions.checkNotNull(
                        ImageWriterApi26.newInstanceMethod.invoke(
                            null,
                            outputSurface,
                            maxImages,
                            format
                        )
                    ) as ImageWriter
                } catch (reflectionException: IllegalAccessException) {
                    e = reflectionException
                } catch (reflectionException: InvocationTargetException) {
                    e = reflectionException
                }
            }
            throw RuntimeException(
                "Unable to invoke newInstance(Surface, int, int) via reflection.",
                e
            )
        }
        throw RuntimeException("Unable to call newInstance(Surface, int, int) on API $sdk. Version 26 or higher required.")
    }

    /**
     * A null beneficiaryTypes list gives [DEFAULT], and each null entry becomes DEFAULT. An empty
     * list stays empty and does not yield DEFAULT.
     */
    @JvmStatic
    fun DestinationRequirementResponse.p(): List<RecipientType> {
        return this.beneficiaryTypes?.map { it?.toRecipientType() ?: RecipientType.DEFAULT } ?: listOf(RecipientType.DEFAULT)
    }

    @JvmStatic
    fun DestinationRequirementResponse.n(): PayoutFormData {
        val finCollectionId = this.finCollectionId
        val requireBranch = this.requireBranch
        // Each payout requirement is converted with toFormDescriptor in order, so the form keeps
        // the response's requirement order.
        val payoutRequirements = this.payoutRequirements.map { it.toFormDescriptor() }
        return PayoutFormData(finCollectionId, requireBranch, payoutRequirements)
    }

    /**
     * The form data is always empty here, with finCollectionId "", requireBranch false and no
     * requirements, and the last two arguments are always 0 and "".
     */
    @JvmStatic
    fun AdvancedCheckRateParcel.o(): PayoutMethodUiModel {
        return PayoutMethodUiModel(
            this.destinationId,
            this.currency,
            this.country,
            this.updatedAt,
            this.payoutMethod,
            com.google.android.play.core.appupdate.m_2.h(this.payoutMethod),
            this.recipientTypes,
            PayoutFormData("", false, emptyList()),
            this.remittancePurposes,
            this.promoCode,
            0,
            ""
        )
    }

    /**
     * A null or empty list gives a task already completed with null. Every element is checked
     * before any listener is attached, so one null task throws and leaves no listener on the
     * others.
     */
    @JvmStatic
    fun q(tasks: List<Task<*>?>?): RemoteConfigClient<Any?> {
        if (tasks == null || tasks.isEmpty()) {
            return i(null)
        }
        for (task in tasks) {
            if (task == null) {
                throw NullPointerException("null tasks are not accepted")
            }
        }
        val multiTaskCompletionSource = RemoteConfigClient<Any?>()
        // One shared CountDownListener sized to the list is registered for success, failure and
        // cancellation of each task.
        val countDownOnCompleteListener = CountDownListener(tasks.size, multiTaskCompletionSource)
        for (task in tasks as List<Task<*>>) {
            task.addOnSuccessListener(RemoteConfigSchedulers.directExecutor, countDownOnCompleteListener)
            task.addOnFailureListener(RemoteConfigSchedulers.directExecutor, countDownOnCompleteListener)
            task.addOnCanceledListener(RemoteConfigSchedulers.directExecutor, countDownOnCompleteListener)
        }
        return multiTaskCompletionSource
    }

    /**
     * With no arguments the result is a task completed with an empty list. Otherwise the tasks are
     * combined by q and then continued with a TaskCallback built from the same list on the
     * continuation executor.
     */
    @JvmStatic
    fun r(vararg tasks: Task<*>?): RemoteConfigClient<Any?> {
        return if (tasks.size == 0) {
            i(Collections.emptyList<Any>())
        } else {
            Arrays.asList<Task<*>?>(*tasks).let {
                if (it.isEmpty()) {
                    i(Collections.emptyList<Any>())
                } else {
                    q(it).continueWithTask(RemoteConfigSchedulers.continuationExecutor, TaskCallback(it, 5))
                }
            }
        }
    }

    /**
     * Expects a finished task. Cancellation is checked before failure, so a canceled task always
     * raises CancellationException rather than ExecutionException.
     */
    @JvmStatic
    @Throws(ExecutionException::class)
    fun s(q: RemoteConfigClient<*>): Any? {
        if (q.isSuccessful()) {
            return q.getResult()
        }
        if (q.canceled) {
            throw CancellationException("Task is already canceled")
        }
        throw ExecutionException(q.getException())
    }
    // The same mappings as plain functions, as the callers call them (k_2.p(response)).
    @JvmStatic
    @JvmName("recipientTypesOf")
    fun p(response: DestinationRequirementResponse): List<RecipientType> = response.p()

    /**
     * The JvmName annotations are required because each extension above compiles to a static
     * method with the same JVM signature as its plain counterpart, such as
     * n(DestinationRequirementResponse), and without them the pairs would clash.
     */
    @JvmStatic
    @JvmName("payoutFormDataOf")
    fun n(response: DestinationRequirementResponse): PayoutFormData = response.n()

    @JvmStatic
    @JvmName("payoutMethodOf")
    fun o(parcel: AdvancedCheckRateParcel): PayoutMethodUiModel = parcel.o()
}
