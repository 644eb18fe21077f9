package app.translation.cache

import android.content.Context
import android.content.SharedPreferences
import kotlin.reflect.KProperty

/**
 * The preferences the translation fetch keeps between runs (the
 * client's unique identifier, the last update stamp, and the stored version per locale tag).
 */
class TranslationStore(context: Context) {
    @JvmField
    val preferences: SharedPreferences = context.getSharedPreferences("translations", Context.MODE_PRIVATE)

    @JvmField
    val lastUpdateDelegate = StoredString(this, "last_update", null)

    @JvmField
    val uniqueIdDelegate = StoredString(this, "unique_identifier", null)

    val lastUpdate: String?
        get() = lastUpdateDelegate.getValue(delegatedProperties[0])

    val uniqueId: String?
        get() = uniqueIdDelegate.getValue(delegatedProperties[1])

    companion object {
        /** The two stored strings, in the order the fetch indexes them: 0 last update, 1 unique id. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(TranslationStore::lastUpdate, TranslationStore::uniqueId)
    }
}
