/*
 * Holds the DataStore preference keys for language, biometric setting, home corridor, device
 * fingerprint and device UUID, and offers a synchronous read of the fingerprint.
 */
package app.preferences

import androidx.datastore.core.DataStore as g_2
import androidx.datastore.preferences.core.Preferences.Key as f_2
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import storage.readBlocking
import v4.PreferenceStore

class AppPreferenceKeys(@JvmField val dataStore: g_2<*>) : PreferenceStore {

	@JvmField val languageKey: f_2<String> = stringPreferencesKey("language")
	@JvmField val biometricEnabledKey: f_2<Boolean> =
		booleanPreferencesKey("biometric_enabled")
	val corridorForHomeKey: f_2<String> =
		stringPreferencesKey("corridor_for_home")
	val deviceFingerprintKey: f_2<String> =
		stringPreferencesKey("device_fingerprint")
	val deviceUuidKey: f_2<String> = stringPreferencesKey("device_uuid")

	/**
	 * orEmpty turns an absent (null) value into an empty string, so callers always receive a
	 * non-null String.
	 */
	fun getDeviceFingerprint(): String =
		dataStore.readBlocking(deviceFingerprintKey).orEmpty()

}
