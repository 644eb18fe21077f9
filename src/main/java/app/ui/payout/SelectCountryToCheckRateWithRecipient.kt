package app.ui.payout

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralremex.passenger.R
import com.ralremex.passenger.data.model.parcelable.PaymentInputParcel

/**
 * The select-country screen's action straight to the check rate
 * of a known recipient (launches from a receipt, a favourite recipient or a recipient), with the
 * argument app.checkrate.AdvancedCheckRateFragmentWithRecipientArgs reads back.
 */
data class SelectCountryToCheckRateWithRecipient(
    val paymentInputParcel: PaymentInputParcel,
) : NavDirections {

    override val actionId: Int get() = R.id.action_SelectCountryFragment_to_AdvancedCheckRateFragmentWithRecipient

    override val arguments: Bundle get() = Bundle().apply {
        putParcelable("paymentInputParcel", paymentInputParcel)
    }
}
