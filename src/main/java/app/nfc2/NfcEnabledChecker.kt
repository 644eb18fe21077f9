/*
 * Reads the device's default NFC adapter and turns its state into a Completable. An enabled
 * adapter completes, a disabled one fails with NotEnabledByUserNfcError, and a missing adapter
 * fails with HardwareNotSupportedNfcError. The class passes DefaultNfcErrorMapper to
 * CompletableAction.
 */
package app.nfc2

import android.content.Context
import android.nfc.NfcManager
import app.device.EnvironmentHelper
import app.rx.errors.CompletableAction
import com.ralremex.passenger.data.error.nfc.NfcError
import com.ralremex.passenger.lib.util.nfcchecker.NfcStatus
import io.reactivex.rxjava3.core.Completable

/**
 * Completes when NFC is enabled, otherwise fails with the matching [NfcError].
 */
internal class NfcEnabledChecker(private val context: EnvironmentHelper) : CompletableAction(DefaultNfcErrorMapper) {
    override fun createCompletable(input: Any?): Completable {
        val nfcManager = context.context.getSystemService(Context.NFC_SERVICE) as NfcManager
        val defaultAdapter = nfcManager.defaultAdapter
        // A null default adapter is taken to mean the device has no NFC hardware.
        val status = if (defaultAdapter != null) {
            if (defaultAdapter.isEnabled) NfcStatus.ENABLED else NfcStatus.DISABLED
        } else {
            NfcStatus.UNAVAILABLE
        }
        // The adapter state is read when createCompletable runs, not when the result is
        // subscribed, so a later subscriber sees the state from that earlier moment.
        return when (status) {
            NfcStatus.ENABLED -> Completable.complete()
            NfcStatus.DISABLED -> Completable.error(NfcError.NotEnabledByUserNfcError)
            NfcStatus.UNAVAILABLE -> Completable.error(NfcError.HardwareNotSupportedNfcError)
        }
    }
}
