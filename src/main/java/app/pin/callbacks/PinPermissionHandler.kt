/*
 * A one-argument callback that, depending on kind, reacts to a Boolean biometric permission or
 * tests a consent against a profile. Kinds 0 and 1 cast the input to Boolean and pass it to
 * onPermissionResult. For kind 0 that starts biometric authentication on the PinFragment; for kind
 * 1 it builds the BiometricPrompt and its PromptInfo on the fragment. Any other kind expects a
 * ProfileResponse owner and a ConsentResponse input.
 */
package app.pin.callbacks

import android.os.Build
import android.text.TextUtils
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import biometricsupport.AuthenticatorChecks
import com.ralremex.passenger.R
import com.ralremex.passenger.common.service.response.consent.ConsentResponse
import com.ralremex.passenger.common.service.response.profile.ProfileResponse
import com.ralremex.passenger.ui.common.pin.PinFragment
import kotlin.jvm.internal.Lambda

class PinPermissionHandler(
    private val owner: Any,
    private val kind: Int
) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * The return type is Any, so the permission kinds can return Unit and the consent kind a
     * Boolean from the same function.
     */
    override fun invoke(obj: Any?): Any {
        when (kind) {
            0 -> {
                onPermissionResult(obj as Boolean)
                return Unit
            }
            1 -> {
                onPermissionResult(obj as Boolean)
                return Unit
            }
            else -> {
                // True when the profile has no consent with the same agreement identifier.
                val consentResponse = obj as ConsentResponse
                val consents =
                    (owner as ProfileResponse).consents
                // An empty consent list returns true directly, the same result the loop would
                // give.
                if (consents.isEmpty()) return true
                for (consent in consents) {
                    if (consentResponse.agreement.identifier == consent.agreement.identifier) return false
                }
                return true
            }
        }
    }
    fun onPermissionResult(isPermitted: Boolean) {
        when (kind) {
            0 -> {
                if (isPermitted) {
                    (owner as PinFragment).authenticateWithBiometric()
                }
            }
            else -> {
                if (isPermitted) {
                    val fragment =
                        (owner as PinFragment)
                    // The prompt's callbacks run on the main executor and are handled by
                    // BiometricAuthCallback, which receives the same fragment.
                    val mainExecutor = ContextCompat.getMainExecutor(fragment.requireContext())
                    fragment.biometricPrompt =
                        BiometricPrompt(
                            fragment,
                            mainExecutor,
                            BiometricAuthCallback(fragment)
                        )
                    val string = fragment.getString(R.string.biometric_prompt_title)
                    val string2 = fragment.getString(R.string.biometric_negative_option)

                    // Checks run in a fixed order: empty title, then support for combination 0,
                    // then empty negative text. Each failure throws IllegalArgumentException
                    // before promptInfo is assigned.
                    if (TextUtils.isEmpty(string)) {
                        throw IllegalArgumentException("Title must be set and non-empty.")
                    } else if (AuthenticatorChecks.isSupportedCombination(0)) {
                        if (TextUtils.isEmpty(string2)) {
                            throw IllegalArgumentException("Negative text must be set and non-empty.")
                        } else {
                            TextUtils.isEmpty(string2)
                        }
                        fragment.promptInfo = BiometricPrompt.PromptInfo.Builder()
                            .setTitle(string).setNegativeButtonText(string2).build()
                    } else {
                        throw IllegalArgumentException(
                            "Authenticator combination is unsupported on API " +
                                    Build.VERSION.SDK_INT + ": " + 0.toString()
                        )
                    }
                }
            }
        }
    }
}
