package coroutines

/** A unit of work an event loop queues and runs in place. */
abstract class Task : Runnable
