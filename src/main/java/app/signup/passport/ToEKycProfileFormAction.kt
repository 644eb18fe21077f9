/*
 * Navigation directions from the passport-information screen to the eKYC profile form, passing
 * only the resume destination. Each read of arguments builds a fresh Bundle under the key
 * resumeDestination, stored as Parcelable if its class implements it, else as Serializable, else
 * UnsupportedOperationException is thrown.
 */
package app.signup.passport

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralremex.passenger.R
import com.ralremex.passenger.data.model.parcelable.ResumeDestination
import java.io.Serializable

public data class ToEKycProfileFormAction(
    public val resumeDestination: ResumeDestination,
) : NavDirections {

    /**
     * The action ID must exist in the navigation graph, or NavController.navigate rejects these
     * directions with IllegalArgumentException.
     */
    public override val actionId: Int = R.id.action_ScanPassportProfileInformationFragment_to_EKycProfileFormFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Because the test is on ResumeDestination's class and not the instance, the same branch
        // is taken for every value.
        if (Parcelable::class.java.isAssignableFrom(ResumeDestination::class.java)) {
          result.putParcelable("resumeDestination", this.resumeDestination as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ResumeDestination::class.java)) {
          result.putSerializable("resumeDestination", this.resumeDestination as
              Serializable)
        } else {
          throw UnsupportedOperationException(ResumeDestination::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    /**
     * Uses the navigation action's name rather than the class name.
     */
    public override fun toString(): String =
        "ActionScanPassportProfileInformationFragmentToEKycProfileFormFragment(resumeDestination=" +
            resumeDestination + ')'
}
