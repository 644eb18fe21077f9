package app.settings

import com.ralremex.passenger.common.data.error.storage.StorageError

/**
 * The default error of the settings use cases (settings live in
 * the preference storage): any failure becomes StorageError.DefaultStorageError with the failure as
 * its cause.
 */
object SettingsErrorMapper : (Throwable) -> StorageError.DefaultStorageError {
    override fun invoke(e: Throwable): StorageError.DefaultStorageError = StorageError.DefaultStorageError(e)
}
