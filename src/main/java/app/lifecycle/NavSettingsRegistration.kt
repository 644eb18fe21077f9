package app.lifecycle

import android.content.Context
import android.content.Intent
import android.content.IntentFilter

/**
 * One activity's registration for the system-dialog broadcast (home and recent-apps keys): the
 * context it is registered with, its receiver and the listener the receiver reports to.
 */
class NavSettingsRegistration(val context: Context) {
    var listener: NavSettingsListener? = null
    var receiver: NavSettingsReceiver? = null
    val filter = IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)
}
