package app.dispatch4

import com.ralremex.passenger.ui.main.sendmoney.SendMoneyFragment

/**
 * Added (not in the first commit): the send-money screen's initial value (0), which
 * DispatchLambda kind 9 reads from the fragment's companion like the other screens' DEFAULT_INDEX
 * and INITIAL_INDEX constants; the companion does not declare it.
 */
val SendMoneyFragment.Companion.INITIAL_VALUE: Int get() = 0
