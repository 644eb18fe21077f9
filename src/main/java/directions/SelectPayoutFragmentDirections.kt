package directions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralremex.passenger.R
import com.ralremex.passenger.data.model.parcelable.SelectPayoutMethodIndicator

/**
 * Navigation actions taken from the main fragment into the select-payout flow.
 */
object SelectPayoutFragmentDirections {
    /**
     * From the main fragment into the select-payout flow, where a new recipient starts: the flow
     * runs as ADD_RECIPIENT (the country's payout method then opens the add-recipient form for the
     * recipient list, AddRecipientIndicator.RECIPIENT_LIST).
     */
    fun actionToMainFragment(): NavDirections = object : NavDirections {
        override val actionId: Int get() = R.id.action_MainFragment_to_SelectPayoutFlow

        override val arguments: Bundle
            get() = Bundle().apply { putSerializable("flowIndicator", SelectPayoutMethodIndicator.ADD_RECIPIENT) }
    }
}
