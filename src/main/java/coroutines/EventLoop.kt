package coroutines

import util.ArrayQueue
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Dispatcher that keeps a use count and a queue of tasks that are run in place.
 */
abstract class EventLoop : CoroutineDispatcher() {
    // Unconfined uses are counted in steps of 2^32, all others in steps of one
    var count = 0L

    abstract fun getNextTime(): Long

    /**
     * Returns false when there is no queue yet or when head equals tail, which marks an empty
     * queue.
     */
    fun runNextTask(): Boolean {
        val queue = this.queue ?: return false
        val head = queue.head
        if (head == queue.tail) return false
        val elements = queue.elements
        val element = elements[head]
        // Clears the slot before running so the queue no longer holds the finished task.
        elements[head] = null
        // The mask wraps head to 0 only while the array length is a power of two; doubling in
        // enqueue keeps that property.
        queue.head = (head + 1) and (elements.size - 1)
        (element as Task).run()
        return true
    }

    open fun scheduleDelayed(delay: Long, task: Waiter) {
        DelayedTaskExecutor.instance.schedule(delay, task)
    }

    abstract fun shutdown()

    var queue: ArrayQueue<Task>? = null
    var shuttingDown = false

    fun release(unconfined: Boolean) {
        // Unconfined uses change count by 2^32, so both kinds of use share one Long.
        count -= if (unconfined) 0x100000000L else 1L
        if (count <= 0L && shuttingDown) shutdown()
    }

    fun enqueue(task: Task) {
        val queue = this.queue ?: ArrayQueue<Task>().also { this.queue = it }
        val elements = queue.elements
        val tail = queue.tail
        elements[tail] = task
        queue.tail = (elements.size - 1) and (tail + 1)
        val head = queue.head
        // Tail meets head only just after the last free slot was filled, so the queue is never
        // left full.
        if (queue.tail == head) {
            // The queue is full: double the array and move the items to its start
            val size = elements.size
            val newElements = arrayOfNulls<Any>(size shl 1)
            elements.copyInto(newElements, startIndex = head)
            // Example: size 8, head 3. Slots 3..7 move to 0..4, slots 0..2 move to 5..7, and tail
            // becomes 8.
            elements.copyInto(newElements, destinationOffset = elements.size - head, endIndex = head)
            queue.elements = newElements
            queue.head = 0
            queue.tail = size
        }
    }

    abstract val thread: Thread

    fun acquire(unconfined: Boolean) {
        count += if (unconfined) 0x100000000L else 1L
        if (!unconfined) shuttingDown = true
    }

	companion object {
	    const val ZERO = 0
	}
}
