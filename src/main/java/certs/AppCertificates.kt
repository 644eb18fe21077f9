/*
 * Reads the app's own signing certificates from the package manager and returns the Base64 SHA-1
 * digest of the first one, or null.
 */
package certs

import android.content.Context
import android.content.pm.PackageManager
import android.util.Base64
import java.security.MessageDigest

/** The app's signing certificate as the Base64 of its SHA-1 digest. */
object AppCertificates {

    @JvmStatic
    @Suppress("DEPRECATION")
    fun getCertificateHash(context: Context): String? {
        return try {
            val info = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
            val signatures = info.signatures
            // A missing or empty signature array gives null instead of an index failure.
            if (signatures == null || signatures.isEmpty()) {
                null
            } else {
                val digest = MessageDigest.getInstance("SHA-1")
                digest.update(signatures[0].toByteArray())
                // The 20-byte SHA-1 digest becomes 28 Base64 characters; NO_WRAP keeps them on one
                // line.
                Base64.encodeToString(digest.digest(), Base64.NO_WRAP)
            }
        } catch (e: Exception) {
            // Any failure, such as the package not being found, also returns null.
            null
        }
    }
}
