package localization

import android.util.Log

/** App-own logger of the translations cache (debug and error lines). */
object TranslationLogger {
    private const val TAG = "Translations"

    fun debug(message: String, throwable: Throwable?) {
        Log.d(TAG, message, throwable)
    }

    fun error(message: String, throwable: Throwable?) {
        Log.e(TAG, message, throwable)
    }
}
