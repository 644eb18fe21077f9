/*
 * Describes one navigation from the send-money screen to the QR payment option screen as an action
 * id plus an argument bundle holding the flow indicator and the QR payment parcel. Each read of
 * arguments builds a new Bundle from the two constructor values.
 */
package app.sendmoney

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralremex.passenger.R.id as ViewIds
import com.ralremex.passenger.common.data.model.parcelable.QrPaymentParcel
import com.ralremex.passenger.data.model.parcelable.QrPaymentOptionIndicator
import java.io.Serializable

data class ActionSendMoneyFragmentToQrPaymentOptionFragment(
    val flowIndicator: QrPaymentOptionIndicator,
    val qrPaymentParcel: QrPaymentParcel
) : NavDirections {
    override val actionId: Int get() = ViewIds.action_SendMoneyFragment_to_QrPaymentOptionFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get()
        {
            val result = Bundle()
            // Each value is stored according to its declared class, checked at runtime: a
            // Parcelable type goes in with putParcelable, otherwise a Serializable type (enums
            // included, since Java enums are Serializable) goes in with putSerializable.
            if (Parcelable::class.java.isAssignableFrom(QrPaymentOptionIndicator::class.java)) {
                result.putParcelable("flowIndicator", this.flowIndicator as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(QrPaymentOptionIndicator::class.java)) {
                result.putSerializable("flowIndicator", this.flowIndicator as Serializable)
            } else {
                // Reached only when the type is neither Parcelable nor Serializable, so reading
                // arguments throws rather than returning a bundle without this key.
                throw UnsupportedOperationException(QrPaymentOptionIndicator::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(QrPaymentParcel::class.java)) {
                result.putParcelable("qrPaymentParcel", this.qrPaymentParcel as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(QrPaymentParcel::class.java)) {
                result.putSerializable("qrPaymentParcel", this.qrPaymentParcel as Serializable)
            } else {
                throw UnsupportedOperationException(QrPaymentParcel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
