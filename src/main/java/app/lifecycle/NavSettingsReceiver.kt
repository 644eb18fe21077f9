package app.lifecycle

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/** Reports a press of the home or recent-apps key to the registration's listener. */
class NavSettingsReceiver(private val registration: NavSettingsRegistration) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != Intent.ACTION_CLOSE_SYSTEM_DIALOGS) return
        val reason = intent.getStringExtra("reason")
        if (reason == "homekey" || reason == "recentapps") {
            registration.listener?.onSystemKeyPressed()
        }
    }
}
