/*
 * Wraps any throwable in a new DefaultStorageError built from that same throwable.
 */
package app.auth.session2

import com.ralremex.passenger.common.data.error.storage.StorageError

object DefaultStorageErrorCreator : (Throwable) -> StorageError.DefaultStorageError {
    override fun invoke(e: Throwable): StorageError.DefaultStorageError = StorageError.DefaultStorageError(e)
}
