/*
 * Looks up the cached translation file for the locale, named after its locale tag and placed in
 * the holder's directory, and reads it through ReadCachedFileTask. Any failure is logged and then
 * rethrown.
 */
package app.translation.cache

import kotlinx.coroutines.coroutineScope
import app.context.mapping.LocaleBundle
import localization.TranslationLogger
import localization.toLogString
import storage.CompleterHolder
import java.io.File
import java.io.FileNotFoundException

class LoadCachedTranslations(
    private val key: LocaleBundle,
    private val directoryProvider: CompleterHolder,
) {
    private var cacheFile: File? = null

    suspend fun execute() {
        val localeTag = key.getLazyValue()

        TranslationLogger.debug(
            message = "Reading cached Translations for: ${key.toLogString()}",
            throwable = null
        )

        // For a locale tag of en-US this gives en-US.xml.
        val fileName = "${localeTag}.xml"
        cacheFile = File(directoryProvider.directory as File, fileName)
        try {
            // coroutineScope suspends until the read finishes, so its failures surface in this
            // try.
            coroutineScope {
                ReadCachedFileTask(directoryProvider, key, cacheFile!!).execute()
            }
        } catch (exception: FileNotFoundException) {
            // A missing file gets its own message with the absolute path, and any other error is
            // logged with its cause.
            TranslationLogger.error(
                message = "Reading cached Translation failed: No cached file ${cacheFile!!.absoluteFile} present",
                throwable = null
            )

            // Rethrown unchanged, so callers can still tell a missing cache from other read
            // errors.
            throw exception
        } catch (throwable: Throwable) {
            TranslationLogger.error(
                message = "Reading cached Translation failed",
                throwable = throwable
            )

            throw throwable
        }
    }
}
