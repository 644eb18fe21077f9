package app.util.reflect

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.datastore.PreferenceStore
import java.io.File

/**
 * The Dagger module instance that app.di.AppComponent's constructor
 * takes for the settings store; app.di.ServiceProvider (id 3) asks it for the preferences DataStore,
 * kept in the app's files under datastore/, as the DataStore preferences delegate does.
 */
class PreferencesStoreModule {
    companion object {
        // DataStore allows one active instance per file, so every caller shares this one.
        @Volatile
        private var store: PreferenceStore? = null

        @JvmStatic
        fun createPreferenceStore(context: Context): PreferenceStore =
            store ?: synchronized(this) {
                store ?: PreferenceStore(PreferenceDataStoreFactory.create(produceFile = {
                    File(context.applicationContext.filesDir, "datastore/settings.preferences_pb")
                })).also { store = it }
            }
    }
}
