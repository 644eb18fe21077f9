/*
 * Holds the arguments for the navigation action to the recipient selection screen and packs them
 * into a Bundle under fixed string keys. The indicator is written as Parcelable or Serializable,
 * whichever its class implements, and both flags are stored as booleans.
 */
package app.checkrate

import android.os.Bundle
import android.os.Parcelable
import com.ralremex.passenger.R
import com.ralremex.passenger.data.model.parcelable.SelectPayoutMethodIndicator
import androidx.navigation.NavDirections
import java.io.Serializable

data class ActionToSelectRecipient(
    val flowIndicator: SelectPayoutMethodIndicator,
    val hasOnlyIndividualType: Boolean,
    val restartFlow: Boolean = true) : NavDirections {
  override val actionId: Int get() = R.id.action_AdvancedCheckRateFragment_to_SelectRecipientFragment

  override val arguments: Bundle get() {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(SelectPayoutMethodIndicator::class.java)) {
      result.putParcelable("flowIndicator", this.flowIndicator as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SelectPayoutMethodIndicator::class.java)) {
      result.putSerializable("flowIndicator", this.flowIndicator as Serializable)
    } else {
      // Reading `arguments` fails at that point if the indicator type is neither Parcelable nor
      // Serializable.
      throw UnsupportedOperationException(SelectPayoutMethodIndicator::class.java.getName() +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Booleans need no type check, so they are always written.
    result.putBoolean("hasOnlyIndividualType", this.hasOnlyIndividualType)
    result.putBoolean("restartFlow", this.restartFlow)
    return result
  }

  override fun toString(): String =
    "ActionAdvancedCheckRateFragmentToSelectRecipientFragment(flowIndicator=$flowIndicator" +
        ", hasOnlyIndividualType=$hasOnlyIndividualType, restartFlow=$restartFlow)"
}
