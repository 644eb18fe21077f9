package translation

/** A translation fetch that failed with [error]. */
class FailedResult(val error: Throwable)
