/*
 * Navigation action from the transaction receipt screen to the QR payment option screen, carrying
 * a flow indicator and a QR payment parcel. Each read of arguments builds a new Bundle and stores
 * each value under its property name. Whether a value goes in through putParcelable or
 * putSerializable depends on which interface its declared type implements, checked by reflection
 * at runtime.
 */
package app.receipt

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralremex.passenger.R.id as ViewIds
import com.ralremex.passenger.common.data.model.parcelable.QrPaymentParcel
import com.ralremex.passenger.data.model.parcelable.QrPaymentOptionIndicator
import java.io.Serializable

data class ActionTransactionReceiptToQrPaymentOption(
  val flowIndicator: QrPaymentOptionIndicator,
  val qrPaymentParcel: QrPaymentParcel
) : NavDirections {

  override val actionId: Int get() = ViewIds.action_TransactionReceiptFragment_to_QrPaymentOptionFragment

  @Suppress("CAST_NEVER_SUCCEEDS")
  override val arguments: Bundle get() = Bundle().apply {
    when {
      Parcelable::class.java.isAssignableFrom(QrPaymentOptionIndicator::class.java) -> {
        putParcelable("flowIndicator", this@ActionTransactionReceiptToQrPaymentOption.flowIndicator as Parcelable)
      }
      Serializable::class.java.isAssignableFrom(QrPaymentOptionIndicator::class.java) -> {
        putSerializable("flowIndicator", this@ActionTransactionReceiptToQrPaymentOption.flowIndicator as Serializable)
      }
      else -> throw UnsupportedOperationException("${QrPaymentOptionIndicator::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
    }
    when {
      Parcelable::class.java.isAssignableFrom(QrPaymentParcel::class.java) -> {
        putParcelable("qrPaymentParcel", this@ActionTransactionReceiptToQrPaymentOption.qrPaymentParcel as Parcelable)
      }
      Serializable::class.java.isAssignableFrom(QrPaymentParcel::class.java) -> {
        putSerializable("qrPaymentParcel", this@ActionTransactionReceiptToQrPaymentOption.qrPaymentParcel as Serializable)
      }
      else -> throw UnsupportedOperationException("${QrPaymentParcel::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
    }
  }

  /**
   * toString uses the longer fragment-to-fragment name instead of the class name, so log output
   * differs from the default data class text.
   */
  override fun toString(): String =
    "ActionTransactionReceiptFragmentToQrPaymentOptionFragment(flowIndicator=" + flowIndicator + ", qrPaymentParcel=" + qrPaymentParcel + ")"
}
