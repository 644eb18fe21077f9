package app.events

import android.content.Context
import java.io.File
import java.io.FileInputStream
import java.security.MessageDigest

/**
 * A checksum that identifies this install of the app. The platform
 * checksum service is not used, so [fromContext] gives null and callers fall back to [fromApkPath],
 * the MD5 of the installed APK file in hex.
 */
object DocumentTypeCodes {

    @JvmStatic
    fun fromContext(context: Context): String? = null

    @JvmStatic
    fun fromApkPath(path: String?): String? {
        if (path == null) return null
        return try {
            val digest = MessageDigest.getInstance("MD5")
            FileInputStream(File(path)).use { input ->
                val buffer = ByteArray(8192)
                while (true) {
                    val read = input.read(buffer)
                    if (read < 0) break
                    digest.update(buffer, 0, read)
                }
            }
            Utils.toHexString(digest.digest())
        } catch (e: Exception) {
            null
        }
    }
}
