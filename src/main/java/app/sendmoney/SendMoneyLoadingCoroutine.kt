package app.sendmoney

import kotlinx.coroutines.delay
import com.ralremex.passenger.R
import com.ralremex.passenger.ui.main.sendmoney.SendMoneyFragment

class SendMoneyLoadingCoroutine(
    private val fragment: SendMoneyFragment
) {
    /**
     * Shows each message for 3 s: message 1 at 0 s, 2 at 3 s, 3 at 6 s and the final one at 9 s.
     * Cancelling the caller's scope stops the sequence at the current delay.
     */
    suspend operator fun invoke() {
        fragment.updateProgressMessage(
            fragment.getString(R.string.payment_option_loading1)
        )
        delay(3000)

        fragment.updateProgressMessage(
            fragment.getString(R.string.payment_option_loading2)
        )
        delay(3000)

        fragment.updateProgressMessage(
            fragment.getString(R.string.payment_option_loading3)
        )
        delay(3000)

        fragment.updateProgressMessage(
            fragment.getString(R.string.payment_option_loading5)
        )
    }
}
