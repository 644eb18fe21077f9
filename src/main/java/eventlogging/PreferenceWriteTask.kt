package eventlogging

/**
 * Writes one string into the user data preferences when run
 * ([kind] 0 is the only kind its callers use).
 */
class PreferenceWriteTask(val key: String, val value: String, val kind: Int) : Runnable {

    override fun run() {
        if (!HashedUserDataStore.initialized.get()) {
            HashedUserDataStore.INSTANCE.initStore()
        }
        HashedUserDataStore.sharedPreferences?.edit()?.putString(key, value)?.apply()
    }
}
