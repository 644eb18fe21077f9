/*
 * Wraps LocalBroadcastManager so receivers can be registered and unregistered for broadcasts sent
 * inside the app.
 */
package broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/** Registers receivers for broadcasts sent inside the app. */
class BroadcastHub private constructor(private val manager: LocalBroadcastManager) {

    fun register(receiver: BroadcastReceiver, filter: IntentFilter) {
        manager.registerReceiver(receiver, filter)
    }

    fun unregister(receiver: BroadcastReceiver) {
        manager.unregisterReceiver(receiver)
    }

    companion object {
        /**
         * Each call builds a new hub, but LocalBroadcastManager.getInstance returns one manager
         * per process, so a receiver registered through one hub can be unregistered through
         * another.
         */
        @JvmStatic
        fun getInstance(context: Context): BroadcastHub = BroadcastHub(LocalBroadcastManager.getInstance(context))
    }
}
