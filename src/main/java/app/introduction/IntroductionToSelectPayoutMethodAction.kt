/*
 * Carries the arguments for moving from the introduction screen to payout method selection; each
 * read of arguments builds a new Bundle holding the flow indicator and the optional payment
 * parcel.
 */
package app.introduction

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralremex.passenger.R
import com.ralremex.passenger.data.model.parcelable.PaymentParcel
import com.ralremex.passenger.data.model.parcelable.SelectPayoutMethodIndicator
import java.io.Serializable

data class IntroductionToSelectPayoutMethodAction(
    val flowIndicator: SelectPayoutMethodIndicator,
    val paymentParcel: PaymentParcel? = null
) : NavDirections {

    override val actionId: Int get() = R.id.action_IntroductionFragment_to_SelectPayoutMethodFlow
    override val arguments: Bundle get()
        = Bundle().apply {
            // The branch depends only on the indicator type; if that type were neither Parcelable
            // nor Serializable, the flowIndicator key would be left out of the Bundle.
            if (Parcelable::class.java.isAssignableFrom(SelectPayoutMethodIndicator::class.java)) {
                putParcelable("flowIndicator", flowIndicator as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SelectPayoutMethodIndicator::class.java)) {
                putSerializable("flowIndicator", flowIndicator as Serializable)
            }
            // A null paymentParcel, which is the default and what IntroductionFlowAction passes,
            // is still stored under its key as null.
            if (Parcelable::class.java.isAssignableFrom(PaymentParcel::class.java)) {
                putParcelable("paymentParcel", paymentParcel)
            } else if (Serializable::class.java.isAssignableFrom(PaymentParcel::class.java)) {
                putSerializable("paymentParcel", paymentParcel as Serializable?)
            }
        }

    override fun toString(): String =
        "ActionIntroductionFragmentToSelectPayoutMethodFlow(flowIndicator=$flowIndicator, paymentParcel=$paymentParcel)"
}
