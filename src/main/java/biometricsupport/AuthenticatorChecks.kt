package biometricsupport

import android.os.Build
import androidx.biometric.BiometricManager.Authenticators

/**
 * Stands in for androidx.biometric's package-private
 * AuthenticatorUtils.isSupportedCombination, which the PIN screen's inlined PromptInfo.Builder.build()
 * calls: whether the authenticator combination can be requested on this API level (0, the
 * default, can).
 */
object AuthenticatorChecks {
    @JvmStatic
    fun isSupportedCombination(authenticators: Int): Boolean = when (authenticators) {
        Authenticators.BIOMETRIC_STRONG,
        Authenticators.BIOMETRIC_WEAK,
        Authenticators.BIOMETRIC_WEAK or Authenticators.DEVICE_CREDENTIAL -> true
        Authenticators.DEVICE_CREDENTIAL -> Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
        Authenticators.BIOMETRIC_STRONG or Authenticators.DEVICE_CREDENTIAL ->
            Build.VERSION.SDK_INT < Build.VERSION_CODES.P || Build.VERSION.SDK_INT > Build.VERSION_CODES.Q
        else -> authenticators == 0
    }
}
