/*
 * Describes navigation from the top-up screen to payment options and carries a TopUpUiModel in the
 * argument Bundle under the key topUpUiModel. Equality and hashing depend only on that model, so
 * two actions with equal models are interchangeable.
 */
package app.wallet.topup

import android.os.Bundle
import android.os.Parcelable
import com.ralremex.passenger.R
import com.ralremex.passenger.wallet.ui.topup.uimodel.TopUpUiModel
import androidx.navigation.NavDirections
import java.io.Serializable

class TopUpToPaymentOptionsAction(
    val topUpUiModel: TopUpUiModel,
) : NavDirections {

    /**
     * Resource id of the navigation action these directions trigger.
     */
    override val actionId: Int get() = R.id.action_TopUpFragment_to_PaymentOptionsFragment

    /**
     * A new Bundle is built on every access.
     */
    override val arguments: Bundle get() {
        val result = Bundle()
        // The model type is checked at runtime: Parcelable is tried before Serializable, and a
        // type that is neither makes building the arguments throw UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(TopUpUiModel::class.java)) {
            result.putParcelable("topUpUiModel", this.topUpUiModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TopUpUiModel::class.java)) {
            result.putSerializable("topUpUiModel", this.topUpUiModel as Serializable)
        } else {
            throw UnsupportedOperationException(
                TopUpUiModel::class.java.name
                    .plus(" must implement Parcelable or Serializable or must be an Enum.")
            )
        }

        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TopUpToPaymentOptionsAction) {
            return false
        }

        return topUpUiModel == other.topUpUiModel
    }

    override fun hashCode(): Int {
        return topUpUiModel.hashCode()
    }

    override fun toString(): String {
        return "ActionTopUpFragmentToPaymentOptionsFragment(" +
            "topUpUiModel=" + topUpUiModel +
            ")"
    }
}
