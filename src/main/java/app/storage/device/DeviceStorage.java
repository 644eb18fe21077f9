package app.storage.device;

/**
 * The settings store as app.di.ServiceProvider reads it from the
 * device-storage provider (id 2, app.preferences.AppPreferenceKeys) for the interceptors; also the
 * v4.Repository that RequestUseCase (type 0) takes as its "deviceStorage".
 */
public interface DeviceStorage extends v4.Preferences, v4.Repository {
}
