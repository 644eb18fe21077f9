package translation

/** A translation fetch that found the stored translations current. */
object UpToDateResult
