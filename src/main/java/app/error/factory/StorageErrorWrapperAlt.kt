package app.error.factory

import com.ralremex.passenger.common.data.error.storage.StorageError

/**
 * Same mapping as StorageErrorWrapper: any Throwable becomes a DefaultStorageError holding it.
 */
object StorageErrorWrapperAlt : Function1<Throwable, StorageError.DefaultStorageError> {
    override fun invoke(t: Throwable): StorageError.DefaultStorageError = StorageError.DefaultStorageError(t)

    /** This object under the name its Java callers read. */
    @JvmField
    val instance: StorageErrorWrapperAlt = this
}
