package app.util.reflect

import android.content.Context
import app.datastore.PreferenceStore

/**
 * The preferences store RalreMexApplication reads the stored
 * language from; the same store PreferencesStoreModule creates for the DI graph.
 */
object PreferencesStoreProvider {
    @JvmStatic
    fun preferencesFor(context: Context): PreferenceStore = PreferencesStoreModule.createPreferenceStore(context)
}
