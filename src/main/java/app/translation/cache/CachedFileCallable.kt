package app.translation.cache

import storage.CompleterHolder
import java.io.File

/**
 * App-own reader: returns the cached translations file's content
 * (a missing file throws FileNotFoundException, which the caller logs and rethrows).
 */
class CachedFileCallable(
    private val cache: CompleterHolder,
    private val cacheFile: File,
) : () -> Any? {
    override fun invoke(): Any? = cacheFile.readText()
}
