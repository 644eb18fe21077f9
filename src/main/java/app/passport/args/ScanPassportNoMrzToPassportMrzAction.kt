package app.passport.args

import android.os.Bundle
import android.os.Parcelable
import com.ralremex.passenger.R
import com.ralremex.passenger.data.model.parcelable.ScanAlroLioParcel
import androidx.navigation.NavDirections
import java.io.Serializable

/**
 * Class representing an action for navigating to the [PassportMrzInformationFragment] from
 * the [ScanPassportNoMrzDetectedFragment].
 */
data class ScanPassportNoMrzToPassportMrzAction(
    val scanAlroLioParcel: ScanAlroLioParcel
): NavDirections {
    /**
     * Identifies the graph action; the destination reads its argument under the key
     * scanAlroLioParcel.
     */
    override val actionId: Int = R.id.action_ScanPassportNoMrzDetectedFragment_to_PassportMrzInformationFragment

    /**
     * Provides the arguments to be passed to the navigation destination [PassportMrzInformationFragment]:
     * 1. scanAlroLioParcel -> The [ScanAlroLioParcel] handed to the destination.
     *
     * @return A [Bundle] object containing the arguments that can be passed to the destination.
     */
    override val arguments: Bundle
        get() {
            // A new Bundle is built on every read, so callers never share one.
            val result = Bundle()
            // The check is on the declared class, so every instance takes the same branch;
            // Parcelable wins if both apply.
            if (Parcelable::class.java.isAssignableFrom(ScanAlroLioParcel::class.java)) {
                result.putParcelable(
                    "scanAlroLioParcel",
                    scanAlroLioParcel as Parcelable
                )
            } else if (Serializable::class.java.isAssignableFrom(ScanAlroLioParcel::class.java)) {
                result.putSerializable(
                    "scanAlroLioParcel",
                    scanAlroLioParcel as Serializable
                )
            } else {
                // Reached only if the type is neither Parcelable nor Serializable; enums are
                // Serializable and pass above.
                throw UnsupportedOperationException(
                    ScanAlroLioParcel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }

    /**
     * Overrides the data-class text with the action name; equality still compares the parcel.
     */
    override fun toString(): String =
        "ActionScanPassportNoMrzDetectedFragmentToPassportMrzInformationFragment(scanAlroLioParcel=$scanAlroLioParcel)"
}
