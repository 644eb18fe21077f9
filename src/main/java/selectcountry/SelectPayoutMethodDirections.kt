/*
 * Builds the navigation action from the select-country screen to the payout-method list, putting
 * its three values into a new Bundle on each read of arguments.
 */
package selectcountry

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralremex.passenger.R
import com.ralremex.passenger.data.model.parcelable.SelectPayoutMethodIndicator
import com.ralremex.passenger.ui.checkrate.select.payout.uimodel.PayoutMethodUiModel

/**
 * The select-country screen's action to the payout-method list, with
 * the arguments app.payout.SelectPayoutMethodFragmentArgs reads back under the same keys.
 */
data class SelectPayoutMethodDirections(
    val payoutMethodUiModels: Array<PayoutMethodUiModel>,
    val flowIndicator: SelectPayoutMethodIndicator,
    val restartFlow: Boolean,
) : NavDirections {

    override val actionId: Int get() = R.id.action_SelectCountryFragment_to_SelectPayoutMethodFragment

    override val arguments: Bundle get() = Bundle().apply {
        // putParcelableArray accepts this array because PayoutMethodUiModel is Parcelable.
        putParcelableArray("payoutMethodUiModels", payoutMethodUiModels)
        // The indicator is stored as a Serializable, so the reading side must use getSerializable
        // for it.
        putSerializable("flowIndicator", flowIndicator)
        putBoolean("restartFlow", restartFlow)
    }
}
