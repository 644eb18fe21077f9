package app.errors2

import com.ralremex.passenger.common.data.error.storage.StorageError

/**
 * Singleton function object, so it can be passed anywhere a (Throwable) -> error mapper is
 * expected.
 */
object StorageErrorFactory : (Throwable) -> StorageError.DefaultStorageError {

    /**
     * Wraps any cause unchanged; it never inspects or filters the throwable.
     */
    override fun invoke(cause: Throwable): StorageError.DefaultStorageError =
        StorageError.DefaultStorageError(cause)

    /** This object under the name its Java callers read. */
    @JvmField
    val instance: StorageErrorFactory = this
}
