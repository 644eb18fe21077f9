/*
 * Navigation directions from the passport scan instruction screen to the ScanAlroLioFragment
 * destination, carrying a single ScanAlroLioParcel. The Bundle is rebuilt each time arguments is
 * read, so edits to one returned Bundle never reach later reads. Equality and hashCode come from
 * the data class and depend only on the parcel.
 */
package app.consumers

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralremex.passenger.R
import com.ralremex.passenger.data.model.parcelable.ScanAlroLioParcel
import java.io.Serializable

public data class ActionScanPassportToNfc(
  public val scanAlroLioParcel: ScanAlroLioParcel,
) : NavDirections {
  override val actionId: Int = R.id.action_ScanPassportInstructionFragment_to_ScanAlroLioFragment

  /**
   * The bundle holds one argument under "scanAlroLioParcel". Parcelable is checked first. A
   * type implementing neither throws UnsupportedOperationException on every read of arguments.
   */
  override val arguments: Bundle
    @Suppress("CAST_NEVER_SUCCEEDS")
    get() {
      // A new Bundle is built on every read; nothing is cached between calls.
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(ScanAlroLioParcel::class.java)) {
        result.putParcelable("scanAlroLioParcel", this.scanAlroLioParcel as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ScanAlroLioParcel::class.java)) {
        result.putSerializable("scanAlroLioParcel", this.scanAlroLioParcel as Serializable)
      } else {
        throw UnsupportedOperationException(ScanAlroLioParcel::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  /**
   * The label names the two fragments rather than this class.
   */
  override fun toString(): String =
      "ActionScanPassportInstructionFragmentToScanAlroLioFragment(scanAlroLioParcel=$scanAlroLioParcel)"
}
