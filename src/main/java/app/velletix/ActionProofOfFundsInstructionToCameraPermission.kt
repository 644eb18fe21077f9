/*
 * Describes the navigation step from the proof-of-funds instruction screen to the camera
 * permission screen, carrying a lens-facing number, a permission destination and an optional
 * instruction. Each read of arguments packs these into a new Bundle. Equality and hashing use all
 * three values, so directions can be compared by content.
 */
package app.velletix

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralremex.passenger.R
import com.ralremex.passenger.ui.signup.permission.CameraPermissionRequestDestination
import java.io.Serializable

/**
 * This represents the navigation action from the instruction screen to camera permission.
 */
class ActionProofOfFundsInstructionToCameraPermission(
    val lensFacing: Int,
    val destination: CameraPermissionRequestDestination,
    val instruction: String?
) : NavDirections {

    override val actionId: Int = R.id.action_ProofOfFundsDocumentInstructionFragment_to_CameraPermissionRequestFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable takes precedence over Serializable; a destination type that is neither is
            // simply not written, and no exception is thrown.
            if (Parcelable::class.java.isAssignableFrom(CameraPermissionRequestDestination::class.java)) {
                result.putParcelable("destination", destination as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CameraPermissionRequestDestination::class.java)) {
                result.putSerializable("destination", destination)
            }
            result.putInt("lensFacing", lensFacing)
            // The instruction key is always written, with null when no text was given.
            result.putString("instruction", instruction)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionProofOfFundsInstructionToCameraPermission) return false
        if (lensFacing != other.lensFacing) return false
        if (destination != other.destination) return false
        if (instruction != other.instruction) return false
        return true
    }

    override fun hashCode(): Int {
        // Example: lensFacing 0, destination hash 5 and instruction null yield 31 * 5 + 0 = 155.
        var result = lensFacing
        result = 31 * result + destination.hashCode()
        result = 31 * result + (instruction?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ActionProofOfFundsDocumentInstructionFragmentToCameraPermissionRequestFragment(" +
                "lensFacing=$lensFacing, " +
                "destination=$destination, " +
                "instruction=$instruction" +
                ")"
    }
}
