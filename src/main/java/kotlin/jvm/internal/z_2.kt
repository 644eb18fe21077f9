package kotlin.jvm.internal

import android.util.Log

/**
 * The root checks' logger (R8 merged it into this name; it is not part of the Kotlin runtime):
 * [a] logs a message, [b] logs that a check found a match (its message was folded away).
 */
object z_2 {

    private const val TAG = "RootBeer"

    @JvmStatic
    fun a(message: String?) {
        Log.e(TAG, message.toString())
    }

    @JvmStatic
    fun b() {
        Log.v(TAG, "root check matched")
    }
}
