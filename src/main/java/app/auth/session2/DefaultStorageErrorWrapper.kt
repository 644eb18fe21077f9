/*
 * Wraps the given throwable, of any type, inside a fresh DefaultStorageError instance each call.
 */
package app.auth.session2

import com.ralremex.passenger.common.data.error.storage.StorageError

object DefaultStorageErrorWrapper : (Throwable) -> StorageError.DefaultStorageError {
    override fun invoke(e: Throwable): StorageError.DefaultStorageError = StorageError.DefaultStorageError(e)
}
