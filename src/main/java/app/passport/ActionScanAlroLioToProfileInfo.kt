/*
 * Carries two arguments for the action from ScanAlroLioFragment to
 * ScanPassportProfileInformationFragment. The arguments getter builds a new Bundle on every read.
 * It puts the nullable passportMrzParcel under "passportMrzParcel" and resumeDestination under
 * "resumeDestination". Each value goes in as a Parcelable or a Serializable, depending on its
 * declared class.
 */
package app.passport

import android.os.Bundle
import android.os.Parcelable
import app.ui.dispatch.NavArgsFactory
import com.ralremex.passenger.R
import com.ralremex.passenger.data.model.parcelable.PassportMrzParcel
import com.ralremex.passenger.data.model.parcelable.ResumeDestination
import java.io.Serializable

/**
 * Аргументы навигации для перехода
 * `ScanAlroLioFragment -> ScanPassportProfileInformationFragment`.
 */
data class ActionScanAlroLioToProfileInfo(
    val passportMrzParcel: PassportMrzParcel?,
    val resumeDestination: ResumeDestination,
) : NavArgsFactory {
    /** Набор полей, сериализуемых в [Bundle]. */
    override val arguments: Bundle
        get() = Bundle().apply {
            // A null passportMrzParcel is stored as a null value under its key. If the class
            // implements neither interface, the key is silently left out, unlike
            // resumeDestination.
            if (Parcelable::class.java.isAssignableFrom(PassportMrzParcel::class.java)) {
                putParcelable("passportMrzParcel", this@ActionScanAlroLioToProfileInfo.passportMrzParcel as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(PassportMrzParcel::class.java)) {
                putSerializable("passportMrzParcel", this@ActionScanAlroLioToProfileInfo.passportMrzParcel as Serializable?)
            }
            if (Parcelable::class.java.isAssignableFrom(ResumeDestination::class.java)) {
                putParcelable("resumeDestination", resumeDestination as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ResumeDestination::class.java)) {
                putSerializable("resumeDestination", resumeDestination as Serializable)
            } else {
                // Thrown when ResumeDestination is neither Parcelable nor Serializable, so the
                // whole getter fails.
                throw UnsupportedOperationException(
                    ResumeDestination::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
        }

    override val actionId: Int = R.id.action_ScanAlroLioFragment_to_ScanPassportProfileInformationFragment

    /**
     * resumeDestination is weighted by 31, and a null parcel counts as 0. For example, hashes 5
     * and null give 5*31+0 = 155. equals still comes from the data class.
     */
    override fun hashCode(): Int = resumeDestination.hashCode() * 31 + (passportMrzParcel?.hashCode() ?: 0)

    override fun toString(): String =
        "ActionScanAlroLioFragmentToScanPassportProfileInformationFragment(resumeDestination=" + resumeDestination +
            ", passportMrzParcel=" + passportMrzParcel + ")"
}
