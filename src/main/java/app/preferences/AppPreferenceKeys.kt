package app.preferences

import app.flow.g_2
import app.profile2.f_2
import storage.readBlocking
import v4.PreferenceStore

class AppPreferenceKeys(val dataStore: g_2<*>) : PreferenceStore {

	val languageKey: f_2<String> = f_2("language")
	val biometricEnabledKey: f_2<Boolean> =
		f_2("biometric_enabled")
	val corridorForHomeKey: f_2<String> =
		f_2("corridor_for_home")
	val deviceFingerprintKey: f_2<String> =
		f_2("device_fingerprint")
	val deviceUuidKey: f_2<String> = f_2("device_uuid")

	/**
	 * Blocks the calling thread until the read finishes. Returns an empty string when no
	 * fingerprint is stored.
	 */
	fun getDeviceFingerprint(): String =
		dataStore.readBlocking(deviceFingerprintKey).orEmpty()

}
