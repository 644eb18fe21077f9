/*
 * Navigation directions from the passport-information screen to the selfie screen, carrying a
 * resume destination and a flow indicator. Each read of arguments builds a new Bundle. Each value
 * is stored as Parcelable when its class implements it, otherwise as Serializable, and otherwise
 * UnsupportedOperationException is thrown. As a data class, equality and hashing come from the two
 * values.
 */
package app.signup.passport

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralremex.passenger.R
import com.ralremex.passenger.data.model.parcelable.EKycIndicator
import com.ralremex.passenger.data.model.parcelable.ResumeDestination
import java.io.Serializable

public data class ToAttachSelfieAction(
    public val resumeDestination: ResumeDestination,
    public val flowIndicator: EKycIndicator,
) : NavDirections {

    public override val actionId: Int = R.id.action_ScanPassportProfileInformationFragment_to_AttachSelfieFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The check uses the declared class, not the runtime value, so every instance takes the
        // same branch; Parcelable is preferred when both interfaces apply.
        if (Parcelable::class.java.isAssignableFrom(ResumeDestination::class.java)) {
          // The keys resumeDestination and flowIndicator are the names under which the receiving
          // screen finds these values.
          result.putParcelable("resumeDestination", this.resumeDestination as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ResumeDestination::class.java)) {
          result.putSerializable("resumeDestination", this.resumeDestination as
              Serializable)
        } else {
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

    /**
     * toString uses the navigation action's name rather than the class name.
     */
    public override fun toString(): String =
        "ActionScanPassportProfileInformationFragmentToAttachSelfieFragment(resumeDestination=" +
            resumeDestination + ", flowIndicator=" + flowIndicator + ')'
}
