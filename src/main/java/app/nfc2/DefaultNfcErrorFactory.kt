/*
 * Function object that wraps any Throwable as the cause of a new NfcError.DefaultNfcError.
 */
package app.nfc2

import com.ralremex.passenger.data.error.nfc.NfcError

internal object DefaultNfcErrorFactory : (Throwable) -> NfcError.DefaultNfcError {
    override fun invoke(cause: Throwable): NfcError.DefaultNfcError {
        return NfcError.DefaultNfcError(cause)
    }
}
