/*
 * Carries the navigation action from the other-document instruction screen to the foreigner ID
 * information screen, with a DocumentConfirmationParcel and a ResumeDestination. actionId selects
 * the graph action, and arguments builds the Bundle the destination receives. equals and hashCode
 * compare both fields, so directions built from equal arguments are interchangeable as map keys or
 * in set checks.
 */
package app.workpermit.lambda

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralremex.passenger.R
import com.ralremex.passenger.data.model.parcelable.DocumentConfirmationParcel
import com.ralremex.passenger.data.model.parcelable.ResumeDestination
import java.io.Serializable

public class ActionOtherDocumentToForeignerIdInformation(
  branoDexParcel: DocumentConfirmationParcel,
  resumeDestination: ResumeDestination
) : NavDirections {
  public final val branoDexParcel: DocumentConfirmationParcel
  public final val resumeDestination: ResumeDestination
  public override val actionId: Int

  init {
    this.branoDexParcel = branoDexParcel
    this.resumeDestination = resumeDestination
    this.actionId = R.id.action_OtherDocumentInstructionFragment_to_ForeignerIdInformationFragment
  }

  public override val arguments: Bundle
    get() {
      var result: Bundle = Bundle()
      // Uses putParcelable when the parcel's declared class implements Parcelable and
      // putSerializable otherwise. Because the check is on the class, every call takes the same
      // branch.
      if (Parcelable::class.java.isAssignableFrom(DocumentConfirmationParcel::class.java)) {
        result.putParcelable("branoDexParcel", this.branoDexParcel as Parcelable)
      } else {
        if (!Serializable::class.java.isAssignableFrom(DocumentConfirmationParcel::class.java)) {
          // This is thrown only if the type implements neither interface, and it surfaces on each
          // read of arguments, not when the object is built.
          throw UnsupportedOperationException(
                 DocumentConfirmationParcel::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
               )
        }

        result.putSerializable("branoDexParcel", this.branoDexParcel as Serializable)
      }

      // resumeDestination is stored by the same Parcelable-first rule under its own key.
      if (Parcelable::class.java.isAssignableFrom(ResumeDestination::class.java)) {
        result.putParcelable("resumeDestination", this.resumeDestination as Parcelable)
      } else {
        if (!Serializable::class.java.isAssignableFrom(ResumeDestination::class.java)) {
          throw UnsupportedOperationException(
                 ResumeDestination::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
               )
        }

        result.putSerializable("resumeDestination", this.resumeDestination as Serializable)
      }

      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    } else if (other !is ActionOtherDocumentToForeignerIdInformation) {
      return false
    } else if (this.branoDexParcel != other.branoDexParcel) {
      return false
    } else if (this.resumeDestination != other.resumeDestination) {
      return false
    } else {
      return true
    }
  }

  public override fun hashCode(): Int {
    // Combines the fields with the multiplier 31. For example, hashes 3 and 4 give 3 * 31 + 4 =
    // 97.
    val result: Int = this.branoDexParcel.hashCode() * 31 + this.resumeDestination.hashCode()
    return result
  }

  public override fun toString(): String {
    // The label names both full fragments instead of this class's shorter name.
    return StringBuilder("ActionOtherDocumentInstructionFragmentToForeignerIdInformationFragment(branoDexParcel=").append(
        this.branoDexParcel
      ).append(", resumeDestination=").append(this.resumeDestination).append(')').toString()
  }
}
