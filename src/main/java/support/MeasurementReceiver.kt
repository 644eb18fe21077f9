package support

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.facebook.appevents.AppEventsLogger

/**
 * Receives the app-link measurement broadcasts and logs each one as
 * an app event named "bf_" + the event name, with the event's arguments as parameters (characters
 * other than letters, digits, '_', '-' and ' ' in the keys become '-', and leading/trailing dashes
 * and spaces are trimmed).
 */
class MeasurementReceiver(context: Context) : BroadcastReceiver() {

    @JvmField
    val applicationContext: Context = context.applicationContext

    override fun onReceive(context: Context?, intent: Intent?) {
        val logger = AppEventsLogger.newLogger(context ?: applicationContext)
        val eventName = "bf_" + intent?.getStringExtra("event_name")
        val eventArgs = intent?.getBundleExtra("event_args")
        val parameters = Bundle()
        eventArgs?.keySet()?.forEach { key ->
            val safeKey = key.replace(Regex("[^0-9a-zA-Z _-]"), "-")
                .replace(Regex("^[ -]*"), "")
                .replace(Regex("[ -]*$"), "")
            parameters.putString(safeKey, eventArgs.get(key)?.toString())
        }
        logger.logEvent(eventName, parameters)
    }

    companion object {
        @JvmField
        @Volatile
        var sharedInstance: MeasurementReceiver? = null

        @JvmStatic
        fun getInstance(): MeasurementReceiver? = sharedInstance
    }
}
