package app.sendmoney

import kotlinx.coroutines.delay
import com.ralremex.passenger.R
import com.ralremex.passenger.ui.main.sendmoney.SendMoneyFragment

class SendMoneyLoadingCoroutine(
    private val fragment: SendMoneyFragment
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The constructor the Java caller uses (SendMoneyConsumer): the continuation slot is always null. */
    constructor(fragment: SendMoneyFragment, continuation: kotlin.coroutines.Continuation<*>?) : this(fragment)

    /** Launched as a coroutine body (SendMoneyConsumer kind 2): runs the message sequence below. */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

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
