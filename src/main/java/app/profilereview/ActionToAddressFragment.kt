/*
 * Describes a navigation action from the profile information review screen to the address screen.
 * The action carries a resume destination and a flow indicator, and the arguments getter packs
 * both into a Bundle that the destination reads back under the same keys.
 */
package app.profilereview

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralremex.passenger.R.id as ViewIds
import com.ralremex.passenger.data.model.parcelable.EKycIndicator
import com.ralremex.passenger.data.model.parcelable.ResumeDestination
import java.io.Serializable

public data class ActionToAddressFragment(
    public val resumeDestination: ResumeDestination,
    public val flowIndicator: EKycIndicator,
) : NavDirections {
  override val actionId: Int get() =
      ViewIds.action_ProfileInformationReviewFragment_to_AddressFragment

  /**
   * Builds a fresh Bundle on each read. Parcelable is tested first, so a type that implements both
   * interfaces is stored as Parcelable.
   */
  override val arguments: Bundle get()
    {
      val `result` = Bundle()
      if (Parcelable::class.java.isAssignableFrom(ResumeDestination::class.java)) {
        result.putParcelable("resumeDestination", this.resumeDestination as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ResumeDestination::class.java)) {
        result.putSerializable("resumeDestination", this.resumeDestination as Serializable)
      } else {
        // Reached only when the type implements neither interface. Enums never get here, because
        // every enum is Serializable and takes the branch above.
        throw UnsupportedOperationException(ResumeDestination::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(EKycIndicator::class.java)) {
        result.putParcelable("flowIndicator", this.flowIndicator as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(EKycIndicator::class.java)) {
        result.putSerializable("flowIndicator", this.flowIndicator as Serializable)
      } else {
        throw UnsupportedOperationException(EKycIndicator::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  override fun toString(): String =
      "ActionProfileInformationReviewFragmentToAddressFragment(resumeDestination=" +
          resumeDestination + ", flowIndicator=" + flowIndicator + ')'
}
