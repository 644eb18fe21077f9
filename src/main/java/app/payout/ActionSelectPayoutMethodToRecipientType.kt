/*
 * Navigation directions from the payout method selection screen to the recipient type selection
 * screen. They carry a PayoutMethodParcel, a SelectPayoutMethodIndicator and a restart flag.
 * arguments hands back a private Bundle property whose getter rebuilds the Bundle on every read,
 * checking each object argument for Parcelable first, then Serializable, and otherwise throwing.
 */
package app.payout

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralremex.passenger.R
import com.ralremex.passenger.data.model.parcelable.PayoutMethodParcel
import com.ralremex.passenger.data.model.parcelable.SelectPayoutMethodIndicator
import java.io.Serializable

public data class ActionSelectPayoutMethodToRecipientType(
  public val payoutMethodParcel: PayoutMethodParcel,
  public val flowIndicator: SelectPayoutMethodIndicator,
  public val restartFlow: Boolean,
) : NavDirections {
  /**
   * A getter, so the id is looked up on each read rather than stored in a field.
   */
  override val actionId: Int get() = R.id.action_SelectPayoutMethodFragment_to_SelectRecipientTypeFragment

  /**
   * The public property only forwards to argumentsBundle, whose getter below does the building;
   * each read of arguments builds a new Bundle.
   */
  override val arguments: Bundle get() = argumentsBundle; private val argumentsBundle: Bundle
    @Suppress("CAST_NEVER_SUCCEEDS")
    get() {
      val result = Bundle()
      // Parcelable wins over Serializable when a type implements both.
      if (Parcelable::class.java.isAssignableFrom(PayoutMethodParcel::class.java)) {
        result.putParcelable("payoutMethodParcel", this.payoutMethodParcel as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PayoutMethodParcel::class.java)) {
        result.putSerializable("payoutMethodParcel", this.payoutMethodParcel as Serializable)
      } else {
        // Throwing here stops the getter before flowIndicator is examined, so no Bundle is
        // returned.
        throw UnsupportedOperationException(PayoutMethodParcel::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // The indicator goes through the same Parcelable-then-Serializable test, stored under
      // "flowIndicator".
      if (Parcelable::class.java.isAssignableFrom(SelectPayoutMethodIndicator::class.java)) {
        result.putParcelable("flowIndicator", this.flowIndicator as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(SelectPayoutMethodIndicator::class.java)) {
        result.putSerializable("flowIndicator", this.flowIndicator as Serializable)
      } else {
        throw UnsupportedOperationException(SelectPayoutMethodIndicator::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // The flag is stored as a plain boolean, so reading "restartFlow" back with getBoolean gives
      // false if the key is missing.
      result.putBoolean("restartFlow", this.restartFlow)
      return result
    }

  /**
   * The label names the two fragments rather than this class.
   */
  override fun toString(): String =
      "ActionSelectPayoutMethodFragmentToSelectRecipientTypeFragment(payoutMethodParcel=$payoutMethodParcel, flowIndicator=$flowIndicator, restartFlow=$restartFlow)"
}
