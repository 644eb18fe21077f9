/*
 * Navigation directions from the passport scan instruction screen to the screen shown when no MRZ
 * is detected. A ScanAlroLioParcel is stored under "scanAlroLioParcel" in a fresh Bundle on every
 * read of arguments.
 */
package app.consumers

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralremex.passenger.R
import com.ralremex.passenger.data.model.parcelable.ScanAlroLioParcel
import java.io.Serializable

public data class ActionScanPassportToNoMrzDetected(
  public val scanAlroLioParcel: ScanAlroLioParcel,
) : NavDirections {
  override val actionId: Int =
      R.id.action_ScanPassportInstructionFragment_to_ScanPassportNoMrzDetectedFragment

  override val arguments: Bundle
    @Suppress("CAST_NEVER_SUCCEEDS")
    get() {
      val result = Bundle()
      // Parcelable is checked first, so a type implementing both interfaces is written with
      // putParcelable.
      if (Parcelable::class.java.isAssignableFrom(ScanAlroLioParcel::class.java)) {
        result.putParcelable("scanAlroLioParcel", this.scanAlroLioParcel as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ScanAlroLioParcel::class.java)) {
        result.putSerializable("scanAlroLioParcel", this.scanAlroLioParcel as Serializable)
      } else {
        // With neither interface, every read of arguments throws and no Bundle is returned.
        throw UnsupportedOperationException(ScanAlroLioParcel::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  /**
   * The label names the two fragments rather than this class.
   */
  override fun toString(): String =
      "ActionScanPassportInstructionFragmentToScanPassportNoMrzDetectedFragment(scanAlroLioParcel=$scanAlroLioParcel)"
}
