/*
 * Packs a resume destination and an optional ID parcel into the navigation action from the Thai ID
 * instruction screen to the information screen. The Navigation library reads actionId to pick the
 * route and arguments for the Bundle. That Bundle is rebuilt on every read from the two
 * properties, so it always matches their current values.
 */
package app.ekyc

import android.os.Bundle
import android.os.Parcelable
import com.ralremex.passenger.R
import com.ralremex.passenger.data.model.parcelable.ResumeDestination
import com.ralremex.passenger.data.model.parcelable.ThaiIdInformationParcel
import androidx.navigation.NavDirections
import java.io.Serializable

/**
 * Describes the action `ThaiIdInstructionFragment_to_ThaiIdInformationFragment`.
 *
 * @constructor Creates an instance of `ActionToThaiIdInformation`.
 * @property resumeDestination The value for `ResumeDestination` argument `resumeDestination`.
 * @property thaiIdInformationParcel The value for `ThaiIdInformationParcel?` argument
 * `thaiIdInformationParcel`.
 */
data class ActionToThaiIdInformation(
    val resumeDestination: ResumeDestination,
    val thaiIdInformationParcel: ThaiIdInformationParcel?
) : NavDirections {

  override val actionId: Int = R.id.action_ThaiIdInstructionFragment_to_ThaiIdInformationFragment

  override val arguments: Bundle get() {
    val bundle = Bundle()
    // The check is on the declared class, not the value, so a null parcel is still stored, as
    // null, under its key rather than left out.
    if (Parcelable::class.java.isAssignableFrom(ThaiIdInformationParcel::class.java)) {
      bundle.putParcelable("thaiIdInformationParcel",
          this.thaiIdInformationParcel as Parcelable?)
    } else if(Serializable::class.java.isAssignableFrom(ThaiIdInformationParcel::class.java)) {
      bundle.putSerializable("thaiIdInformationParcel",
          this.thaiIdInformationParcel as Serializable?)
    }
    if (Parcelable::class.java.isAssignableFrom(ResumeDestination::class.java)) {
      bundle.putParcelable("resumeDestination", this.resumeDestination as Parcelable)
    } else if(Serializable::class.java.isAssignableFrom(ResumeDestination::class.java)) {
      bundle.putSerializable("resumeDestination", this.resumeDestination as Serializable)
    } else {
      // A destination type that is neither Parcelable nor Serializable cannot travel in a Bundle,
      // so reading arguments throws here.
      throw UnsupportedOperationException("${ResumeDestination::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
    }
    return bundle
  }

  fun b(): Int = actionId

  override fun toString(): String =
      "ActionThaiIdInstructionFragmentToThaiIdInformationFragment(resumeDestination=$resumeDestination, thaiIdInformationParcel=$thaiIdInformationParcel)"
}
