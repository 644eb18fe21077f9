package app.storage.error

import com.ralremex.passenger.common.data.error.storage.StorageError

/**
 * Every throwable is wrapped as the default storage error; no other subtype is ever chosen.
 */
internal object DefaultStorageErrorFactory : (Throwable) -> StorageError {
    override fun invoke(throwable: Throwable): StorageError {
        return StorageError.DefaultStorageError(throwable)
    }
}
