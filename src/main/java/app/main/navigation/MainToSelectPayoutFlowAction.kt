/*
 * Carries the four arguments for the navigation action from the main fragment to the payout-method
 * selection flow, and packs them into a Bundle whenever the navigation library reads arguments.
 * Each field goes under a key equal to its property name. putParcelable is used when the declared
 * type implements Parcelable, and putSerializable is the fallback when it is Serializable. Because
 * this is a data class, two actions with equal fields compare equal.
 */
package app.main.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralremex.passenger.R
import com.ralremex.passenger.data.model.parcelable.PaymentInputParcel
import com.ralremex.passenger.data.model.parcelable.PayoutMethodParcel
import com.ralremex.passenger.data.model.parcelable.SelectPayoutMethodIndicator
import com.ralremex.passenger.ui.checkrate.advanced.uimodel.AdvancedCheckRateUiModel
import java.io.Serializable

data class MainToSelectPayoutFlowAction(
    val flowIndicator: SelectPayoutMethodIndicator,
    val paymentInputParcel: PaymentInputParcel?,
    val payoutMethodParcel: PayoutMethodParcel?,
    val advancedCheckRateUiModel: AdvancedCheckRateUiModel?
) : NavDirections {

    override val actionId: Int get() = R.id.action_MainFragment_to_SelectPayoutFlow

    /**
     * The Bundle is rebuilt on every read. The type checks test the declared classes rather than
     * the runtime values, so the branch taken for each key is fixed per type.
     */
    override val arguments: Bundle get()
        {
            val result = Bundle()
            // flowIndicator is non-null and is cast before it is stored. If its type were neither
            // Parcelable nor Serializable, no entry would be written, and the receiver would find
            // the key absent rather than null.
            if (Parcelable::class.java.isAssignableFrom(SelectPayoutMethodIndicator::class.java)) {
                result.putParcelable("flowIndicator", this.flowIndicator as Parcelable)
            } else {
                if (Serializable::class.java.isAssignableFrom(SelectPayoutMethodIndicator::class.java)) {
                    result.putSerializable("flowIndicator", this.flowIndicator as Serializable)
                }
            }
            // Nullable fields are stored even when null, so the key is present with a null value.
            // For example, paymentInputParcel = null yields a "paymentInputParcel" entry holding
            // null rather than a missing key.
            if (Parcelable::class.java.isAssignableFrom(PaymentInputParcel::class.java)) {
                result.putParcelable("paymentInputParcel", this.paymentInputParcel)
            } else {
                if (Serializable::class.java.isAssignableFrom(PaymentInputParcel::class.java)) {
                    result.putSerializable("paymentInputParcel", this.paymentInputParcel as Serializable?)
                }
            }
            if (Parcelable::class.java.isAssignableFrom(PayoutMethodParcel::class.java)) {
                result.putParcelable("payoutMethodParcel", this.payoutMethodParcel)
            } else {
                if (Serializable::class.java.isAssignableFrom(PayoutMethodParcel::class.java)) {
                    result.putSerializable("payoutMethodParcel", this.payoutMethodParcel as Serializable?)
                }
            }
            // The same two-step choice applies here. A type matching neither interface leaves this
            // key out silently instead of failing.
            if (Parcelable::class.java.isAssignableFrom(AdvancedCheckRateUiModel::class.java)) {
                result.putParcelable("advancedCheckRateUiModel", this.advancedCheckRateUiModel)
            } else {
                if (Serializable::class.java.isAssignableFrom(AdvancedCheckRateUiModel::class.java)) {
                    result.putSerializable("advancedCheckRateUiModel", this.advancedCheckRateUiModel as Serializable?)
                }
            }
            return result
        }

    override fun toString(): String =
        "ActionMainFragmentToSelectPayoutFlow(flowIndicator=" + flowIndicator + ", paymentInputParcel=" + paymentInputParcel +
            ", payoutMethodParcel=" + payoutMethodParcel + ", advancedCheckRateUiModel=" + advancedCheckRateUiModel + ")"
}
