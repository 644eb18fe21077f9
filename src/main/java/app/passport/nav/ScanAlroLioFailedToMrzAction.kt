/*
 * Describes the navigation from the failed-scan fragment to the passport MRZ information fragment,
 * carrying one ScanAlroLioParcel under the key scanAlroLioParcel. Because it is a data class, two
 * instances with equal parcels are equal.
 */
package app.passport.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralremex.passenger.R
import com.ralremex.passenger.data.model.parcelable.ScanAlroLioParcel
import java.io.Serializable

data class ScanAlroLioFailedToMrzAction(
    val parcel: ScanAlroLioParcel
) : NavDirections {

    override val actionId: Int = R.id.action_ScanAlroLioFailedFragment_to_PassportMrzInformationFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check is on the declared class, not on the instance, so every call takes the
            // same branch. Parcelable is tried first, so a type that implements both interfaces is
            // stored as Parcelable.
            if (Parcelable::class.java.isAssignableFrom(ScanAlroLioParcel::class.java)) {
                result.putParcelable("scanAlroLioParcel", parcel as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ScanAlroLioParcel::class.java)) {
                result.putSerializable("scanAlroLioParcel", parcel as Serializable)
            } else {
                throw UnsupportedOperationException(ScanAlroLioParcel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    /**
     * Names the action and shows its argument, in place of the default data-class text.
     */
    override fun toString() =
        "ActionScanAlroLioFailedFragmentToPassportMrzInformationFragment(scanAlroLioParcel=$parcel)"
}
