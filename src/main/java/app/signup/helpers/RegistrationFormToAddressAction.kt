/*
 * Carries the navigation action from the registration form to the address screen together with its
 * two arguments, a ResumeDestination and an EKycIndicator. The arguments property packs both into
 * a new Bundle on every read, and equals, hashCode and toString compare, hash and print the object
 * by those two values.
 */
package app.signup.helpers

import android.os.Bundle
import android.os.Parcelable
import com.ralremex.passenger.R
import com.ralremex.passenger.data.model.parcelable.EKycIndicator
import com.ralremex.passenger.data.model.parcelable.ResumeDestination
import androidx.navigation.NavDirections
import java.io.Serializable

class RegistrationFormToAddressAction(resumeDestination:ResumeDestination,flowIndicator:EKycIndicator):NavDirections{
     override val actionId = R.id.action_RegistrationFormFragment_to_AddressFragment
     val resumeDestination:ResumeDestination
     val flowIndicator:EKycIndicator
     override val arguments: Bundle get() {
        val result = Bundle()
        // The check is on the declared class, not the runtime object, so the branch is fixed per
        // type; Parcelable wins when both interfaces apply, and an enum, being Serializable, takes
        // the second branch.
        if (Parcelable::class.java.isAssignableFrom(ResumeDestination::class.java)) {
          result.putParcelable("resumeDestination", this.resumeDestination as Parcelable)

        } else if (Serializable::class.java.isAssignableFrom(ResumeDestination::class.java)) {
          result.putSerializable("resumeDestination", this.resumeDestination as Serializable)

        } else {
          throw UnsupportedOperationException(ResumeDestination::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")

        }
        // Same rule for the indicator; the Bundle keys are the literal property names, so a reader
        // must look up exactly these strings.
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
      * Returns the same id as actionId.
      */
     fun b(): Int {
        return actionId
     }
     init{
          this.resumeDestination = resumeDestination
          this.flowIndicator = flowIndicator
     }
    override fun equals(other: Any?): Boolean {
            if (this === other) {
        return true
      }
      // Equality needs the exact same class, then equal resumeDestination and flowIndicator
      // values.
      if (other?.javaClass != javaClass) {
        return false
      }

      other as RegistrationFormToAddressAction

      if (this.resumeDestination != other.resumeDestination) {
        return false
      }
      if (this.flowIndicator != other.flowIndicator) {
        return false
      }
      return true
}

    override fun hashCode(): Int {
        var result = resumeDestination.hashCode()
      // Example: if resumeDestination hashes to 2 and flowIndicator to 5, the result is 31 * 2 + 5
      // = 67.
      result = 31 * result + flowIndicator.hashCode()
      return result
}

    override fun toString(): String {
        return "ActionRegistrationFormFragmentToAddressFragment(resumeDestination=${this.resumeDestination}, flowIndicator=${this.flowIndicator})"

}

}
