/*
 * Navigation action from the transaction receipt screen to the payout method selection flow,
 * carrying a flow indicator and an optional payment input parcel. Each read of arguments builds a
 * new Bundle and picks putParcelable or putSerializable by checking each declared type with
 * reflection.
 */
package app.receipt

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralremex.passenger.R.id as ViewIds
import com.ralremex.passenger.data.model.parcelable.PaymentInputParcel
import com.ralremex.passenger.data.model.parcelable.SelectPayoutMethodIndicator
import java.io.Serializable

data class ActionTransactionReceiptToSelectPayoutFlow(
  val flowIndicator: SelectPayoutMethodIndicator,
  val paymentInputParcel: PaymentInputParcel?
) : NavDirections {

  override val actionId: Int get() = ViewIds.action_TransactionReceiptFragment_to_SelectPayoutFlow

  @Suppress("CAST_NEVER_SUCCEEDS")
  override val arguments: Bundle get() = Bundle().apply {
    // There is no else branch here, so a type that is neither Parcelable nor Serializable is
    // simply left out of the Bundle without an exception.
    when {
      Parcelable::class.java.isAssignableFrom(SelectPayoutMethodIndicator::class.java) -> putParcelable("flowIndicator", this@ActionTransactionReceiptToSelectPayoutFlow.flowIndicator as Parcelable)
      Serializable::class.java.isAssignableFrom(SelectPayoutMethodIndicator::class.java) -> putSerializable("flowIndicator", this@ActionTransactionReceiptToSelectPayoutFlow.flowIndicator as Serializable)
    }
    when {
      // A null paymentInputParcel is still written under its key, as a null value.
      Parcelable::class.java.isAssignableFrom(PaymentInputParcel::class.java) -> putParcelable("paymentInputParcel", this@ActionTransactionReceiptToSelectPayoutFlow.paymentInputParcel as Parcelable?)
      Serializable::class.java.isAssignableFrom(PaymentInputParcel::class.java) -> putSerializable("paymentInputParcel", this@ActionTransactionReceiptToSelectPayoutFlow.paymentInputParcel as Serializable?)
    }
  }

  override fun toString(): String =
    "ActionTransactionReceiptFragmentToSelectPayoutFlow(flowIndicator=" + flowIndicator + ", paymentInputParcel=" + paymentInputParcel + ")"
}
