/*
 * Runs one send-money fragment action each time it is invoked, chosen by the integer type fixed at
 * construction. It reaches into the fragment for its exit handler, its loginResult launcher or its
 * payout-method navigator.
 */
package app.sendmoney

import app.analytics2.SelectPayoutFactory
import app.di.ActionGlobalBrinoZaFragment
import com.ralremex.passenger.R.id as ViewIds
import com.ralremex.passenger.common.data.model.parcelable.BrinoZaIndicator
import com.ralremex.passenger.ui.ActionActivity
import com.ralremex.passenger.ui.main.sendmoney.SendMoneyFragment

class SendMoneyAction(val fragment: SendMoneyFragment, val type: Int) :
    () -> Unit {
    override fun invoke() {
        // Types 0, 1 and 3 all exit the same way. 2 starts the pre-auth flow, 4 opens BrinoZa, and
        // any other value closes the payout picker.
        when (type) {
            0 -> {
                SendMoneyFragment.handleExit(fragment)
            }

            1 -> {
                SendMoneyFragment.handleExit(fragment)
            }

            2 -> {
                // Touching appNavigator fails fast if it was never injected.
                fragment.appNavigator
                // Launches the intent built for the PRE_AUTH_NEO flow through the fragment's
                // loginResult; requireContext throws if the fragment has no context at this point.
                fragment.loginResult.launch(
                    SelectPayoutFactory.createIntent(
                        fragment.requireContext(),
                        ActionActivity.FlowIndicator.PRE_AUTH_NEO
                    )
                )

            }

            3 -> {
                SendMoneyFragment.handleExit(fragment)
            }

            4 -> {
                fragment.selectPayoutMethodNavigator.navigate(
                    ActionGlobalBrinoZaFragment(BrinoZaIndicator.DEFAULT)
                )
            }

            else -> {
                val childNav = fragment.selectPayoutMethodNavigator
                // Pops the child controller's back stack up to and including the payout-method
                // graph, so type 7, for example, lands here and closes that whole graph; the
                // returned flag saying whether anything was popped is ignored.
                childNav.getNavController().popBackStack(ViewIds.select_payout_method_nav_graph, true)

            }
        }
    }


}
