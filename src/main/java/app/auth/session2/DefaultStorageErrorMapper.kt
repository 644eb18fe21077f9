/*
 * Maps every throwable, without inspecting it, to a new DefaultStorageError constructed from it.
 */
package app.auth.session2

import com.ralremex.passenger.common.data.error.storage.StorageError

object DefaultStorageErrorMapper : (Throwable) -> StorageError.DefaultStorageError {
    override fun invoke(e: Throwable): StorageError.DefaultStorageError = StorageError.DefaultStorageError(e)
}
