package app.sendmoney2

import android.os.Bundle
import android.os.Parcelable
import com.ralremex.passenger.R
import com.ralremex.passenger.data.model.parcelable.SendMoneyParcel
import androidx.navigation.NavDirections
import java.io.Serializable

/**
 * Navigation action from the source screen to the profile review information screen.
 *
 * @param sendMoneyParcel NavArg.
 */
data class ActionSourceToProfileReviewInformationFragment(
    val sendMoneyParcel: SendMoneyParcel.SendMoneyFromMainFlowParcel
) : NavDirections {
    /**
     * Builds the arguments of this navigation action.
     *
     * @return Args bundle to be sent with the navigation.
     */
    override val arguments: Bundle get() {
        val result = Bundle()
        // The check tests SendMoneyParcel, the parent of the field's type. If the parent is
        // Parcelable, the subtype is too, so it is stored under the same key in the same way as
        // the parent.
        if (Parcelable::class.java.isAssignableFrom(SendMoneyParcel::class.java)) {
            result.putParcelable("sendMoneyParcel", sendMoneyParcel as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(SendMoneyParcel::class.java)) {
                throw UnsupportedOperationException(SendMoneyParcel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putSerializable("sendMoneyParcel", sendMoneyParcel as Serializable)
        }
        return result
    }

    /**
     * Gets the id of this navigation action.
     *
     * @return Action Id of a navigation action.
     */
    override val actionId: Int get() = R.id.action_SourceFragment_to_ProfileReviewInformationFragment

    override fun toString(): String = "ActionSourceFragmentToProfileReviewInformationFragment(sendMoneyParcel=" + sendMoneyParcel + ")"
}
