package coroutines

/** A task of an event loop that runs after a delay (EventLoop.scheduleDelayed). */
interface Waiter : Runnable
