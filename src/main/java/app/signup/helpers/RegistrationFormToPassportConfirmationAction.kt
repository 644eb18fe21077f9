/*
 * Carries the navigation action from the registration form to the passport confirmation screen
 * with a ResumeDestination and an optional passport image file path. Each read of arguments builds
 * a new Bundle holding both, and equality, hashing and toString go by those two values.
 */
package app.signup.helpers

import android.os.Bundle
import android.os.Parcelable
import com.ralremex.passenger.R
import com.ralremex.passenger.data.model.parcelable.ResumeDestination
import androidx.navigation.NavDirections
import java.io.Serializable

class RegistrationFormToPassportConfirmationAction(resumeDestination:ResumeDestination,passportImageFilePath:String?):NavDirections{
     override val actionId = R.id.action_RegistrationFormFragment_to_PassportConfirmationFragment
     val resumeDestination:ResumeDestination
     val passportImageFilePath:String?
     override val arguments: Bundle get() {
        val result = Bundle()
        // As in the address action, the declared type decides between putParcelable and
        // putSerializable; if neither applies, the exception is thrown when arguments is read, not
        // at construction.
        if (Parcelable::class.java.isAssignableFrom(ResumeDestination::class.java)) {
          result.putParcelable("resumeDestination", this.resumeDestination as Parcelable)

        } else if (Serializable::class.java.isAssignableFrom(ResumeDestination::class.java)) {
          result.putSerializable("resumeDestination", this.resumeDestination as Serializable)

        } else {
          throw UnsupportedOperationException(ResumeDestination::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")

        }
        // A null path is stored as a null string under the key, so the key is still present.
        result.putString("passportImageFilePath", this.passportImageFilePath)
        return result

     }
     fun b(): Int {
        return actionId
     }
     init{
          this.resumeDestination = resumeDestination
          this.passportImageFilePath = passportImageFilePath
     }
    override fun equals(other: Any?): Boolean {
            if (this === other) {
        return true
      }
      if (other?.javaClass != javaClass) {
        return false
      }

      other as RegistrationFormToPassportConfirmationAction

      if (this.resumeDestination != other.resumeDestination) {
        return false
      }
      // The != comparison treats two null paths as equal.
      if (this.passportImageFilePath != other.passportImageFilePath) {
        return false
      }
      return true
}

    override fun hashCode(): Int {
        var result = resumeDestination.hashCode()
      // A null path contributes 0; example: resumeDestination hashing to 2 with a null path gives
      // 31 * 2 + 0 = 62.
      result = 31 * result + (passportImageFilePath?.hashCode() ?: 0)
      return result
}

    override fun toString(): String {
        return "ActionRegistrationFormFragmentToPassportConfirmationFragment(resumeDestination=${this.resumeDestination}, passportImageFilePath=${this.passportImageFilePath})"

}

}
