package checkrate

import app.checkrate.ActionAdvancedCheckRateFragmentToDeeNextIntroductionFragment
import com.ralremex.passenger.ui.checkrate.advanced.BaseAdvancedCheckRateFragment

/**
 * Clicks on the check-rate detail rows, chosen by kind (R8 merged the lambdas): 0, the current
 * rate, flips which way round the rate is shown; 1, the delivery time (SLA), opens its
 * introduction with the time of the quotation shown.
 */
class DetailClickConsumer(private val fragment: BaseAdvancedCheckRateFragment<*>, private val kind: Int) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> fragment.viewModel.updateLoadingState(false)
            else -> fragment.viewModel._uiModel.value?.let { uiModel ->
                fragment.selectPayoutMethodNavigator.navigateTo(
                    ActionAdvancedCheckRateFragmentToDeeNextIntroductionFragment(uiModel.timeToMoney, uiModel.timeToMoneyUnit)
                )
            }
        }
    }
}
