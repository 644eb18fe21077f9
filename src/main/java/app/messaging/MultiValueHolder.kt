/*
 * Holds four untyped slots, first to fourth, whose meaning is set by the constructor that filled
 * them; each method reads them back through casts for its own role. Roles include a future
 * callback feeding a completer, continuations that run a config fetch or store a token, builders
 * for ApplicationEvent and BinaryImage, a throwable snapshot and a permission cache. Calling a
 * method on a holder built for another role fails with a cast error or a null dereference, so each
 * constructor must be paired with its methods.
 */
package app.messaging

import app.util.CommonUtils
import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.security.identity.IdentityCredential
import android.util.Log
import android.util.SparseArray
import android.view.Surface
import androidx.appcompat.app.t_2
import androidx.camera.core.r1_2
import androidx.camera.core.s1_2
import androidx.concurrent.futures.a
import androidx.concurrent.futures.b
import androidx.core.util.Preconditions
import bh.Continuation
import bh.RemoteConfigClient
import bh.SuccessContinuation
import bh.Task
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.StoredToken
import com.google.firebase.iid.TokenResult
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import e0.CompactArray
import e0.CompactMap
import gj.ApplicationDetails
import gj.ApplicationEvent
import gj.BinaryImage
import gj.ExecutionInfo
import ii.PendingFuture
import java.security.Signature
import java.util.ArrayDeque
import java.util.Date
import java.util.concurrent.CancellationException
import javax.crypto.Cipher
import javax.crypto.Mac
import kotlin.jvm.internal.k_2
import km.Provider
import mj.StackTraceProcessor
import mk.FetchHandler
import n3.HandlerCallback
import org.json.JSONException
import org.json.JSONObject
import uf.PreferenceStore
import w.FutureCallback
import androidx.camera.core.impl.utils.futures.Futures
import app.di.AppModule as Callback
import app.di.AppComponent as Request
import xj.InstallationToken

class MultiValueHolder : FutureCallback, Provider, SuccessContinuation, Continuation, builder.ComponentBuilder {

    companion object {
        @JvmField
        var instance: MultiValueHolder? = null

        @JvmField
        var alternateInstance: MultiValueHolder? = null

        /**
         * Creates the shared holder once under the class lock, with the Int constructor and 0.
         * That leaves first to third null and puts an empty ArrayDeque in fourth, so both
         * permission caches start unset.
         */
        @JvmStatic
        fun getInstance(): MultiValueHolder {
            synchronized(MultiValueHolder::class.java) {
                if (instance == null) {
                    instance = MultiValueHolder(0)
                }
                return instance!!
            }
        }
    }

    /**
     * A cancellation becomes a message of first followed by " cancelled.", and checkState throws
     * if third's b returns false; any other error calls a(null) on third.
     */
    override fun onFailure(e: Throwable) {
        if (e is CancellationException) {
            Preconditions.checkState((third as androidx.concurrent.futures.i_2).b(r1_2(CommonUtils.buildStringBuilder(StringBuilder(), first as String?, " cancelled."), e)))
        } else {
            (third as androidx.concurrent.futures.i_2).a(null)
        }
    }

    fun releaseResources() {
        // first is the lock and must be non-null; third is passed to requireNull while the lock is
        // held.
        synchronized(first!!) { CommonUtils.requireNull(third) }
    }

    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    @JvmField
    var third: Any? = null

    @JvmField
    var fourth: Any? = null

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?) {
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    constructor(instanceId: FirebaseInstanceId, first: String, third: String, fourth: String) {
        this.second = instanceId
        this.first = first
        this.third = third
        this.fourth = fourth
    }

    constructor(request: s1_2, future: PendingFuture, completer: androidx.concurrent.futures.i_2, name: String) {
        this.fourth = request
        this.second = future
        this.third = completer
        this.first = name
    }

    /**
     * Propagates the future in second into the completer in third.
     */
    override fun onSuccess(o: Any?) {
        val surface = o as Surface?
        Futures.propagate(second as PendingFuture, third as androidx.concurrent.futures.i_2)
    }

    /**
     * Joins the installation ID task in second and the auth token task in third, then fetches
     * using the handler in first and the date in fourth.
     */
    override fun then(task: Task): Any? {
        val handler = first as FetchHandler
        val idTask = second as Task
        val tokenTask = third as Task
        val fetchTime = fourth as Date?
        val intervals = FetchHandler.INTERVALS
        val result: RemoteConfigClient
        // The ID task is checked first, so when both tasks failed the error names the installation
        // ID and carries only that task's exception.
        if (!idTask.isSuccessful()) {
            result = k_2.h(FirebaseRemoteConfigClientException("Firebase Installations failed to get installation ID for fetch.",
                    idTask.getException()))
        } else if (!tokenTask.isSuccessful()) {
            result = k_2.h(FirebaseRemoteConfigClientException("Firebase Installations failed to get installation auth token for fetch.",
                    tokenTask.getException()))
        } else {
            val installationId = idTask.getResult() as String?
            val token = (tokenTask.getResult() as InstallationToken).token
            result = try {
                val response = handler.fetchFromBackend(fetchTime, installationId, token)
                // A non-zero status returns the response as is; only status 0 writes
                // fetchedConfigs to the cache and continues on the handler's executor after the
                // write succeeds.
                if (response.status != 0) {
                    k_2.i(response)
                } else {
                    handler.fetchedConfigsCache.put(response.fetchedConfigs).onSuccessTask(handler.executor, t_2(response, 21))
                }
            } catch (e: FirebaseRemoteConfigException) {
                k_2.h(e)
            }
        }
        return result
    }

    /**
     * Stores the token passed in by the previous task and returns a TokenResult of the id in
     * fourth and that token; the write runs under the store's lock, so saves through this path
     * happen one at a time.
     */
    override fun then(o: Any?): RemoteConfigClient {
        val instanceId = second as FirebaseInstanceId
        val senderId = first as String?
        val scope = third as String?
        val id = fourth as String?
        val token = o as String?
        val store = FirebaseInstanceId.i
        val app = instanceId.b
        app.ensureActive()
        // The default app uses an empty prefix, so its keys differ from those of named apps.
        val keyPrefix = if ("[DEFAULT]" == app.name) "" else app.getKeyPrefix()
        val appVersion = instanceId.c.getAppVersion()
        synchronized(store) {
            val currentTimeMillis = System.currentTimeMillis()
            val refreshPeriod = StoredToken.REFRESH_PERIOD
            var json: String?
            try {
                val jsonObject = JSONObject()
                jsonObject.put("token", token)
                jsonObject.put("appVersion", appVersion)
                jsonObject.put("timestamp", currentTimeMillis)
                json = jsonObject.toString()
            } catch (e: JSONException) {
                val length = e.toString().length
                StringBuilder(length + 24)
                json = null
            }
            // If building the JSON fails, nothing is written, yet the TokenResult is still
            // returned.
            if (json != null) {
                val editor = (store.preferences as SharedPreferences).edit()
                editor.putString(PreferenceStore.buildTokenKey(keyPrefix, senderId, scope), json)
                editor.commit()
            }
        }
        return k_2.i(TokenResult(id, token))
    }

    /**
     * Each crypto constructor fills its own slot: Signature goes in first, Cipher in second, Mac
     * in third and IdentityCredential in fourth.
     */
    constructor(b: Cipher) {
        this.first = null
        this.second = b
        this.third = null
        this.fourth = null
    }

    constructor(b: IdentityCredential) {
        this.first = null
        this.second = null
        this.third = null
        this.fourth = b
    }

    constructor(b: Mac) {
        this.first = null
        this.second = null
        this.third = b
        this.fourth = null
    }

    constructor(b: Signature) {
        this.first = b
        this.second = null
        this.third = null
        this.fourth = null
    }

    /**
     * Stores the message, class name and processed stack trace; fourth holds a holder built
     * recursively for the cause. A chain of three throwables gives three nested holders, and the
     * last one's fourth is null.
     */
    constructor(b: Throwable, processor: StackTraceProcessor) {
        this.first = b.localizedMessage
        this.second = b.javaClass.name
        this.third = processor.process(b.stackTrace)
        val cause: Throwable? = b.cause
        this.fourth = if (cause != null) MultiValueHolder(cause, processor) else null
    }

    constructor(request: Request, callback: Callback) {
        this.third = null
        this.fourth = null
        this.first = request
        this.second = callback
    }

    /**
     * Only 8 and 5 fill slots. 8 gives a lock object and a main-looper Handler whose callback
     * refers back to this holder; 5 gives empty maps and arrays. 9 and 10 leave every slot null,
     * and any other value puts an empty ArrayDeque in fourth.
     */
    constructor(b: Int) {
        if (b != 8) {
            if (b != 9) {
                if (b == 10) {
                    return
                }
                if (b != 5) {
                    this.first = null
                    this.second = null
                    this.third = null
                    this.fourth = ArrayDeque<Any>()
                    return
                }
                this.first = CompactMap()
                this.second = SparseArray<Any>()
                this.third = CompactArray()
                this.fourth = CompactMap()
                return
            }
            return
        }
        this.first = Any()
        this.second = Handler(Looper.getMainLooper(), HandlerCallback(this, 3))
    }

    /**
     * All missing required fields are collected before throwing. With first and fourth both null,
     * the message reads "Missing required properties: execution uiOrientation"; second and third
     * may be null.
     */
    fun buildEntity(): ApplicationEvent {
        var missing = if ((first as ExecutionInfo?) == null) " execution" else ""
        if ((fourth as Int?) == null) {
            missing = missing + " uiOrientation"
        }
        if (missing.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:" + missing)
        }
        return ApplicationEvent(first as ExecutionInfo?, third as ApplicationDetails?, second as Boolean?, fourth as Int?)
    }

    /**
     * Requires second, third and first, while fourth is optional; BinaryImage receives the slots
     * in the order second, third, first, fourth.
     */
    fun buildRegion(): BinaryImage {
        var missing = if ((second as Long?) == null) " baseAddress" else ""
        if ((third as Long?) == null) {
            missing = missing + " size"
        }
        if ((first as String?) == null) {
            missing = CommonUtils.concat(missing, " name")
        }
        if (missing.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:" + missing)
        }
        return BinaryImage(second as Long?, third as Long?, first as String?, fourth as String?)
    }

    /**
     * Asks the system once and caches the answer in third, so later calls return the cached value;
     * a check result of 0 means granted.
     */
    fun hasNetworkStatePermission(context: Context): Boolean {
        if ((third as Boolean?) == null) {
            third = context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0
        }
        if (!(third as Boolean)) {
            Log.isLoggable("FirebaseInstanceId", 3)
        }
        return third as Boolean
    }

    /**
     * Uses the same caching, kept in second.
     */
    fun hasWakeLockPermission(context: Context): Boolean {
        if ((second as Boolean?) == null) {
            second = context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == 0
        }
        if (!(second as Boolean)) {
            Log.isLoggable("FirebaseInstanceId", 3)
        }
        return second as Boolean
    }
}
