package app.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/**
 * The app's preferences DataStore as app.di.ServiceProvider (id 3)
 * receives it from PreferencesStoreModule and hands it to app.preferences.AppPreferenceKeys.
 */
class PreferenceStore(delegate: DataStore<Preferences>) : DataStore<Preferences> by delegate
