/*
 * Routes an incoming message intent either to work on a local executor or to a shared service that
 * is created once and reused. processIntent first swaps a Base64 payload extra for its decoded
 * bytes, then picks the path. The shared path runs only when ImageUtilsHolder reports available,
 * the app targets API 26 or higher, and the intent lacks the foreground flag. dispatchIntent
 * creates the shared service under LOCK and chains its result through fixed continuation objects.
 */
package app.messaging

import an.ResultTask
import android.content.Context
import android.content.Intent
import android.util.Base64
import android.util.Log
import bh.RemoteConfigClient
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor
import kotlin.jvm.internal.k_2
import m5.ImageUtilsHolder
import androidx.work.DispatchLambda

class MessageIntentHandler {

    companion object {
        @JvmField
        val LOCK = Any()

        /**
         * Set on the first dispatchIntent call and reused afterwards; a value assigned here
         * beforehand is used as is.
         */
        @JvmField
        var sharedService: Completer? = null

        // The shared service as AppEventsHelper reads it.
        @JvmStatic
        val current: Completer?
            get() = sharedService

        @JvmStatic
        fun dispatchIntent(context: Context, intent: Intent): RemoteConfigClient {
            Log.isLoggable("FirebaseInstanceId", 3)
            val service = synchronized(LOCK) {
                if (sharedService == null) {
                    sharedService = Completer(context)
                }
                sharedService!!
            }
            return service.processIntent(intent).continueWith(ContinuationExecutor.INSTANCE, DispatchLambda.INSTANCE)
        }
    }

    private val context: Context
    private val executor: Executor

    constructor(context: Context) {
        this.context = context
        this.executor = Utils.EXECUTOR
    }

    constructor(context: Context, threadPoolExecutor: ThreadPoolExecutor) {
        this.context = context
        this.executor = threadPoolExecutor
    }

    fun processIntent(intent: Intent): RemoteConfigClient {
        // The "gcm.rawData64" text is replaced by its decoded bytes under "rawData", so later
        // steps see only the byte form.
        val stringExtra = intent.getStringExtra("gcm.rawData64")
        if (stringExtra != null) {
            intent.putExtra("rawData", Base64.decode(stringExtra, 0))
            intent.removeExtra("gcm.rawData64")
        }
        val isAvailable = ImageUtilsHolder.isAvailable()
        val context2 = this.context
        val targetsNewPlatform = isAvailable && context2.applicationInfo.targetSdkVersion >= 26
        // 268435456 is Intent.FLAG_RECEIVER_FOREGROUND
        val isForeground = (intent.flags and 268435456) != 0
        // Example: targetSdkVersion 25 always goes local; 26, with ImageUtilsHolder available and
        // no foreground flag, goes to dispatchIntent.
        return if (!targetsNewPlatform || isForeground) {
            k_2.f(this.executor, IntentCallable(context2, intent)).continueWith(this.executor, ResultTask(context2, 1, intent))
        } else {
            dispatchIntent(context2, intent)
        }
    }
}
