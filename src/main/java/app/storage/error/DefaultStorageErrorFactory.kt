package app.storage.error

import com.ralremex.passenger.common.data.error.storage.StorageError

/**
 * Every throwable is wrapped as the default storage error; no other subtype is ever chosen.
 */
internal object DefaultStorageErrorFactory : (Throwable) -> StorageError {
    override fun invoke(throwable: Throwable): StorageError {
        return StorageError.DefaultStorageError(throwable)
    }

    /** This object under the name its Java callers read. */
    @JvmField
    internal val instance: DefaultStorageErrorFactory = this
}
