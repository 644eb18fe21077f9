package translation

/** Added (not in the first commit): a translation fetch that found the stored translations current. */
object UpToDateResult
