package app.auth.session2

import com.ralremex.passenger.common.data.error.storage.StorageError

/**
 * Wraps every throwable unconditionally in a DefaultStorageError; it never rethrows the original.
 */
object DefaultStorageErrorFactory : (Throwable) -> StorageError.DefaultStorageError {
    override fun invoke(e: Throwable): StorageError.DefaultStorageError = StorageError.DefaultStorageError(e)

    /** This object under the name its Java callers read. */
    @JvmField
    val instance: DefaultStorageErrorFactory = this
}
