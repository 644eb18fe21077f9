/*
 * Wraps a Throwable in NfcError.DefaultNfcError; NfcEnabledChecker passes this object to
 * CompletableAction.
 */
package app.nfc2

import com.ralremex.passenger.data.error.nfc.NfcError

internal object DefaultNfcErrorMapper : (Throwable) -> NfcError.DefaultNfcError {
    override fun invoke(cause: Throwable): NfcError.DefaultNfcError {
        return NfcError.DefaultNfcError(cause)
    }
}
