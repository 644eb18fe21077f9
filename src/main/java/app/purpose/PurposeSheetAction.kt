/*
 * Runs a purpose-screen action chosen by kind. Kinds 0 and 1 behave the same: they navigate up,
 * then clear the selected purpose. Kind 2 sets the bottom sheet behaviour's state to 4, and any
 * other kind returns a new PurposeAdapter instead of Unit.
 */
package app.purpose

import androidx.work.n_2
import app.purpose2.PurposeAdapter
import com.ralremex.passenger.ui.main.sendmoney.purpose.PurposeFragment

class PurposeSheetAction(
    val fragment: PurposeFragment,
    val kind: Int,
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> {
            run {
                val selectPayoutMethodNavigator = fragment.viewModelFactory

                selectPayoutMethodNavigator.navigateUp()
                fragment.viewModel.selectedPurpose.update("")
            }
            Unit
        }
        1 -> {
            run {
                val selectPayoutMethodNavigator = fragment.viewModelFactory

                selectPayoutMethodNavigator.navigateUp()
                fragment.viewModel.selectedPurpose.update("")
            }
            Unit
        }
        2 -> {
            run {
                val standardBottomSheetBehavior = fragment.standardBottomSheetBehavior

                standardBottomSheetBehavior.setState(4)
            }
            Unit
        }
        else -> {
            // Only this branch returns a value other than Unit.
            PurposeAdapter(n_2(fragment, 24))
        }
    }
}
