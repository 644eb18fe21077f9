/*
 * Navigation directions from AttachSelfieFragment to the Thai ID information screen, passing a
 * resume destination and an optional ThaiIdInformationParcel. The two arguments are handled
 * differently. The parcel is written only when its type is Parcelable or Serializable, while a
 * resume destination of an unsupported type throws.
 */
package app.signup

import android.os.Bundle
import android.os.Parcelable
import com.ralremex.passenger.R
import com.ralremex.passenger.data.model.parcelable.ResumeDestination
import com.ralremex.passenger.data.model.parcelable.ThaiIdInformationParcel
import androidx.navigation.NavDirections
import java.io.Serializable

data class ToThaiIdInformationAction(val resumeDestination: ResumeDestination, val thaiIdInformationParcel: ThaiIdInformationParcel?) : NavDirections {

    override val arguments: Bundle get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ThaiIdInformationParcel::class.java)) {
            // The nullable cast keeps a null parcel valid, so the key is written with a null value
            // instead of failing.
            result.putParcelable("thaiIdInformationParcel", this.thaiIdInformationParcel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ThaiIdInformationParcel::class.java)) {
            result.putSerializable("thaiIdInformationParcel", this.thaiIdInformationParcel as Serializable?)
        }

        if (Parcelable::class.java.isAssignableFrom(ResumeDestination::class.java)) {
            result.putParcelable("resumeDestination", this.resumeDestination as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ResumeDestination::class.java)) {
            result.putSerializable("resumeDestination", this.resumeDestination as Serializable)
        } else {
            // This throw happens after the parcel key is already in the Bundle. That Bundle is
            // discarded, because arguments never returns.
            throw UnsupportedOperationException(ResumeDestination::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    override val actionId: Int = R.id.action_AttachSelfieFragment_to_ThaiIdInformationFragment

    fun b(): Int = actionId

    override fun toString(): String {
        return "ActionAttachSelfieFragmentToThaiIdInformationFragment(resumeDestination=" + resumeDestination + ", thaiIdInformationParcel=" + thaiIdInformationParcel + ')'
    }
}
