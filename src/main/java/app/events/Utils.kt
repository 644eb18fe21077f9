package app.events

import android.app.Activity
import android.view.View

/** Hex text of a digest and the content view of an activity. */
object Utils {

    @JvmStatic
    fun toHexString(bytes: ByteArray): String {
        val sb = StringBuilder()
        for (b in bytes) {
            sb.append(String.format("%02x", b))
        }
        return sb.toString()
    }

    /** The activity's window decor view, or null without an activity or window. */
    @JvmStatic
    fun getViewFromActivity(activity: Activity?): View? = activity?.window?.decorView
}
