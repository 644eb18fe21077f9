package eventlogging

import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.facebook.FacebookSdk
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The hashed user data kept for app events. It is loaded once from
 * the default shared preferences, under the key "com.facebook.appevents.UserDataStore.internalUserData"
 * (a JSON object of key to comma separated hashes).
 */
class HashedUserDataStore {

    @Synchronized
    fun initStore() {
        if (initialized.get()) return
        @Suppress("DEPRECATION")
        val prefs = PreferenceManager.getDefaultSharedPreferences(FacebookSdk.getApplicationContext())
        sharedPreferences = prefs
        val stored = prefs.getString(INTERNAL_USER_DATA_KEY, "") ?: ""
        if (stored.isNotEmpty()) {
            try {
                val json = JSONObject(stored)
                val keys = json.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    internalUserData[key] = json.getString(key)
                }
            } catch (e: Exception) {
                // An unreadable stored value leaves the map empty.
            }
        }
        initialized.set(true)
    }

    /** Trims and lower-cases the value; phone numbers keep digits only and gender keeps its first letter. */
    fun normalize(key: String, value: String): String {
        val lower = value.trim().lowercase()
        return when (key) {
            "ph" -> lower.replace(Regex("[^0-9]"), "")
            "ge" -> if (lower.isNotEmpty()) lower.substring(0, 1) else ""
            else -> lower
        }
    }

    companion object {
        const val INTERNAL_USER_DATA_KEY = "com.facebook.appevents.UserDataStore.internalUserData"

        @JvmField
        val INSTANCE = HashedUserDataStore()

        @JvmField
        var sharedPreferences: SharedPreferences? = null

        @JvmField
        val initialized = AtomicBoolean(false)

        @JvmField
        val internalUserData: MutableMap<String, String> = ConcurrentHashMap()
    }
}
