package coroutines

import kotlin.coroutines.CoroutineContext

/**
 * The event loop ThreadLocalEventLoop gives a thread that has
 * none: tasks dispatched to it are queued and run on that thread (see EventLoop.runNextTask).
 */
class BlockingEventLoop(override val thread: Thread) : EventLoop() {

    override fun getNextTime(): Long = if (queue == null || queue!!.head == queue!!.tail) Long.MAX_VALUE else 0L

    override fun shutdown() {
        while (runNextTask()) {
        }
    }

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        enqueue(object : Task() {
            override fun run() = block.run()
        })
        if (Thread.currentThread() !== thread) java.util.concurrent.locks.LockSupport.unpark(thread)
    }
}
