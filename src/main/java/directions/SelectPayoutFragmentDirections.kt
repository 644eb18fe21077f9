package directions

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralremex.passenger.R

/**
 * Navigation actions taken from the main fragment into the select-payout flow.
 */
object SelectPayoutFragmentDirections {
    /** From the main fragment into the select-payout flow, where a new recipient starts. */
    fun actionToMainFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_MainFragment_to_SelectPayoutFlow)
}
