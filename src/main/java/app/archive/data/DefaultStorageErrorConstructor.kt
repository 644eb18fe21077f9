/*
 * Turns any Throwable into a StorageError.DefaultStorageError that wraps it, usable wherever a
 * (Throwable) -> error function is expected.
 */
package app.archive.data

import com.ralremex.passenger.common.data.error.storage.StorageError

object DefaultStorageErrorConstructor : (Throwable) -> StorageError.DefaultStorageError {
    override fun invoke(throwable: Throwable): StorageError.DefaultStorageError {
        return StorageError.DefaultStorageError(throwable)
    }
}
