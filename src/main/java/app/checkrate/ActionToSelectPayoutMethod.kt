/*
 * Holds the arguments for one navigation action and rebuilds a Bundle from them under fixed string
 * keys each time `arguments` is read. Each typed argument is written with `putParcelable` if its
 * declared class implements Parcelable, otherwise with `putSerializable` if it implements
 * Serializable; a type that is neither is left out of the bundle. The receiving screen has to read
 * back the same key names.
 */
package app.checkrate

import android.os.Bundle
import android.os.Parcelable
import com.ralremex.passenger.R
import com.ralremex.passenger.data.model.parcelable.PaymentInputParcel
import com.ralremex.passenger.data.model.parcelable.PayoutMethodParcel
import com.ralremex.passenger.data.model.parcelable.SelectPayoutMethodIndicator
import com.ralremex.passenger.ui.checkrate.advanced.uimodel.AdvancedCheckRateUiModel
import androidx.navigation.NavDirections
import java.io.Serializable

/**
 * The three nullable parcels may be null; only `flowIndicator` and `restartFlow` always have a
 * value.
 */
data class ActionToSelectPayoutMethod(
    val flowIndicator: SelectPayoutMethodIndicator,
    val restartFlow: Boolean,
    val paymentInputParcel: PaymentInputParcel?,
    val payoutMethodParcel: PayoutMethodParcel?,
    val advancedCheckRateUiModel: AdvancedCheckRateUiModel?) : NavDirections {
  override val actionId: Int get() = R.id.action_AdvancedCheckRateFragment_to_SelectPayoutMethodFragment

  /**
   * A new Bundle is built on each read, so changes to the returned bundle do not carry over to the
   * next read.
   */
  override val arguments: Bundle get() {
    val result = Bundle()
    // The check looks at the declared class, not at the runtime value, so the same branch is taken
    // for every instance of a given type.
    if (Parcelable::class.java.isAssignableFrom(SelectPayoutMethodIndicator::class.java)) {
      result.putParcelable("flowIndicator", this.flowIndicator as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SelectPayoutMethodIndicator::class.java)) {
      result.putSerializable("flowIndicator", this.flowIndicator as Serializable)
    }
    result.putBoolean("restartFlow", this.restartFlow)
    if (Parcelable::class.java.isAssignableFrom(PaymentInputParcel::class.java)) {
      // The nullable cast lets a null `paymentInputParcel` be stored under its key instead of
      // failing the cast.
      result.putParcelable("paymentInputParcel", this.paymentInputParcel as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(PaymentInputParcel::class.java)) {
      result.putSerializable("paymentInputParcel", this.paymentInputParcel as Serializable?)
    }
    if (Parcelable::class.java.isAssignableFrom(PayoutMethodParcel::class.java)) {
      result.putParcelable("payoutMethodParcel", this.payoutMethodParcel as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(PayoutMethodParcel::class.java)) {
      result.putSerializable("payoutMethodParcel", this.payoutMethodParcel as Serializable?)
    }
    if (Parcelable::class.java.isAssignableFrom(AdvancedCheckRateUiModel::class.java)) {
      result.putParcelable("advancedCheckRateUiModel", this.advancedCheckRateUiModel as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(AdvancedCheckRateUiModel::class.java)) {
      result.putSerializable("advancedCheckRateUiModel", this.advancedCheckRateUiModel as Serializable?)
    }
    return result
  }

  /**
   * The text names the action by its navigation-graph id rather than by the class name.
   */
  override fun toString(): String =
    "ActionAdvancedCheckRateFragmentToSelectPayoutMethodFragment(flowIndicator=$flowIndicator, restartFlow=$restartFlow" +
        ", paymentInputParcel=$paymentInputParcel, payoutMethodParcel=$payoutMethodParcel" +
        ", advancedCheckRateUiModel=$advancedCheckRateUiModel)"
}
