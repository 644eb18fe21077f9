package v4

/**
 * The app's key-value settings store as its users see it (app.preferences.AppPreferenceKeys
 * implements it); the callers cast it to the concrete class, so it declares nothing.
 */
interface PreferenceStore : app.storage.device.DeviceStorage
