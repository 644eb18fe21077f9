package translation

/** Added (not in the first commit): a translation fetch that failed with [error]. */
class FailedResult(val error: Throwable)
