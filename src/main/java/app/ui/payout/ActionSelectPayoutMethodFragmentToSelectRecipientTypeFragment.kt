/*
 * Describes the navigation step from payout method selection to recipient type selection, carrying
 * the chosen payout method, a flow indicator and a restartFlow flag. Each read of arguments builds
 * a new Bundle. The two object values go in as Parcelable or Serializable depending on what their
 * classes implement, and restartFlow goes in as a plain boolean.
 */
package app.ui.payout

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralremex.passenger.R
import com.ralremex.passenger.data.model.parcelable.PayoutMethodParcel
import com.ralremex.passenger.data.model.parcelable.SelectPayoutMethodIndicator
import java.io.Serializable

data class ActionSelectPayoutMethodFragmentToSelectRecipientTypeFragment(
    val payoutMethodParcel: PayoutMethodParcel,
    val flowIndicator: SelectPayoutMethodIndicator,
    val restartFlow: Boolean
) : NavDirections {

    override val actionId: Int get() = R.id.action_SelectPayoutMethodFragment_to_SelectRecipientTypeFragment

    override val arguments: Bundle get()
        {
            val result = Bundle()
            // Parcelable wins when a class implements both interfaces. A class implementing
            // neither makes every read of arguments throw UnsupportedOperationException, so no
            // partial Bundle is returned.
            if (Parcelable::class.java.isAssignableFrom(PayoutMethodParcel::class.java)) {
                result.putParcelable("payoutMethodParcel", this.payoutMethodParcel as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PayoutMethodParcel::class.java)) {
                result.putSerializable("payoutMethodParcel", this.payoutMethodParcel as Serializable)
            } else {
                throw UnsupportedOperationException(
                    PayoutMethodParcel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(SelectPayoutMethodIndicator::class.java)) {
                result.putParcelable("flowIndicator", this.flowIndicator as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SelectPayoutMethodIndicator::class.java)) {
                result.putSerializable("flowIndicator", this.flowIndicator as Serializable)
            } else {
                throw UnsupportedOperationException(
                    SelectPayoutMethodIndicator::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The boolean needs no type check and is stored even when false, so the key is present
            // in every returned Bundle.
            result.putBoolean("restartFlow", this.restartFlow)
            return result
        }
}
