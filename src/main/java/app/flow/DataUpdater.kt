package app.flow

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class DataUpdater<T>(
    val owner: ChannelOwner,
    val mutex: Mutex,
    val initialized: Ref.BooleanRef,
    val data: Ref.ObjectRef<T>
) {

    /**
     * Replaces the stored value with the return value of the [transform] function and writes it
     * through [owner] when it changed.
     *
     * The transform runs while [mutex] is held, so only one update runs at a time. Calling this
     * after initialization is complete fails with an [IllegalStateException].
     *
     * @return the value stored after the update.
     */
    suspend fun updateData(transform: suspend (t: T) -> T): T = mutex.withLock {
        check(!initialized.element) {
            "InitializerApi.updateData should not be called after initialization is " +
                    "complete."
        }

        val curData = data.element
        val newData = transform(curData)

        // No need to write the data if it's the same.
        if (newData != data.element) {
            // The value is written through owner before the reference is updated, so if write
            // throws, the stored value keeps the old data.
            owner.write(newData)

            data.element = newData
        }
        // When the new value equals the old one, the old instance is returned rather than the one
        // transform produced.
        data.element
    }
}
