/*
 * Wraps any Throwable in a default storage error; the shared instance is a static field for Java
 * callers.
 */
package app.error

import com.ralremex.passenger.common.data.error.storage.StorageError

class StorageErrorMapper : (Throwable) -> StorageError.DefaultStorageError {
    override fun invoke(p1: Throwable): StorageError.DefaultStorageError {
        return StorageError.DefaultStorageError(p1)
    }

    companion object {
        @JvmField
        val instance = StorageErrorMapper()
    }
}
