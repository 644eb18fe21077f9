/*
 * Carries one QrCodeInstructionType as the argument of a fixed navigation action from the QR
 * payment option screen to the instruction screen. The arguments getter builds a new Bundle under
 * the key qrCodeInstructionType on each read. Equals and hashCode compare only that type, so two
 * actions holding the same type count as equal.
 */
package app.navigation.qrpayment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralremex.passenger.R
import com.ralremex.passenger.data.model.parcelable.QrCodeInstructionType
import java.io.Serializable

class QrCodeInstructionNavAction(
    private val qrCodeInstructionType: QrCodeInstructionType,
) : NavDirections {
    override val actionId: Int get() = R.id.action_QrPaymentOptionFragment_to_QrCodeInstructionFragment

  override val arguments: Bundle get()
    {
      val result = Bundle()
      // The check is on the declared class, so the same branch is taken on every call. A Kotlin
      // enum is Serializable and takes the second branch; a type that is neither Parcelable nor
      // Serializable makes each read throw.
      if (Parcelable::class.java.isAssignableFrom(QrCodeInstructionType::class.java)) {
        result.putParcelable("qrCodeInstructionType", this.qrCodeInstructionType as
            Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(QrCodeInstructionType::class.java)) {
        result.putSerializable("qrCodeInstructionType", this.qrCodeInstructionType as Serializable)
      } else {
        throw UnsupportedOperationException(QrCodeInstructionType::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other !is QrCodeInstructionNavAction) return false
    if (this.qrCodeInstructionType != other.qrCodeInstructionType) return false
    return true
  }

  override fun hashCode(): Int {
    return this.qrCodeInstructionType.hashCode()
  }

  override fun toString(): String {
    return "ActionQrPaymentOptionFragmentToQrCodeInstructionFragment(qrCodeInstructionType=" +
        "${this.qrCodeInstructionType})"
  }
}
