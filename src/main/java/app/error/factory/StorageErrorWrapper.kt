package app.error.factory

import com.ralremex.passenger.common.data.error.storage.StorageError

/**
 * Wraps any Throwable as a DefaultStorageError wherever a (Throwable) -> error function is
 * expected.
 */
object StorageErrorWrapper : Function1<Throwable, StorageError.DefaultStorageError> {
    override fun invoke(t: Throwable): StorageError.DefaultStorageError = StorageError.DefaultStorageError(t)

    /** This object under the name its Java callers read. */
    @JvmField
    val instance: StorageErrorWrapper = this
}
