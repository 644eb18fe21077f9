/*
 * Runs one of several invoice detail screen actions, chosen by kind. Kinds 0 and 1 navigate back,
 * and kind 2 calls c_2.i with the fragment's context, time wrapper, a date pattern and a
 * DatePickedHandler. Any other kind opens payout method selection.
 */
package app.invoice

import app.ui.callbacks.DatePickedHandler
import com.ralremex.passenger.ui.main.sendmoney.invoice.InvoiceDetailFragment

class InvoiceDetailAction(private val fragment: InvoiceDetailFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        run()
    }

    fun run() {
        when (kind) {
            0 -> fragment.navigator.navigateBack()
            1 -> fragment.navigator.navigateBack()
            2 -> androidx.camera.core.c_2.i(fragment.requireContext(), fragment.jodaTimeWrapper, -1L, false, "yyyy-MM-dd", false, DatePickedHandler(fragment, 5), 44)
            else -> fragment.navigator.openPayoutMethodSelection()
        }
    }
}
