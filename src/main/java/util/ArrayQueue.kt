package util

/**
 * The circular array queue of an event loop (coroutines.EventLoop reads and
 * moves head, tail and elements itself). The array length stays a power of two.
 */
class ArrayQueue<T : Any> {
    @JvmField
    var elements: Array<Any?> = arrayOfNulls(16)

    @JvmField
    var head: Int = 0

    @JvmField
    var tail: Int = 0
}
