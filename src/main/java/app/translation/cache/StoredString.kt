/*
 * Property delegate that reads and writes one string of a TranslationStore's preferences, falling
 * back to defaultValue on reads.
 */
package app.translation.cache

import kotlin.reflect.KProperty

/** One string of [TranslationStore]'s preferences, under [key]. */
class StoredString(val owner: Any, val key: Any?, val defaultValue: Any?) {
    fun getValue(property: KProperty<*>): String? =
        (owner as TranslationStore).preferences.getString(key as String?, defaultValue as String?)

    /**
     * apply() saves in the background, and a null value removes the key.
     */
    fun setValue(property: KProperty<*>, value: String?) {
        (owner as TranslationStore).preferences.edit().putString(key as String?, value).apply()
    }
}
