package v4;

/**
 * The settings store as the network interceptors receive it
 * (app.preferences.AppPreferenceKeys, through v4.PreferenceStore and app.storage.device.DeviceStorage);
 * the interceptors cast it to the concrete class, so it declares nothing.
 */
public interface Preferences {
}
