/*
 * Carries the single argument for the navigation action
 * action_ScanAlroLioFragment_to_ScanAlroLioFailedFragment. Each read of arguments builds a fresh
 * Bundle that stores scanAlroLioParcel under the key "scanAlroLioParcel". It is stored as a
 * Parcelable when its class implements Parcelable and as a Serializable otherwise. If the class
 * implements neither, the getter throws.
 */
package app.passport

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections as NavArgsFactory
import com.ralremex.passenger.R
import com.ralremex.passenger.data.model.parcelable.ScanAlroLioParcel
import java.io.Serializable

/**
 * Аргументы навигации для перехода
 * `ScanAlroLioFragment -> ScanAlroLioFailedFragment`.
 */
data class ActionScanAlroLioToFailed(val scanAlroLioParcel: ScanAlroLioParcel) : NavArgsFactory {
    /** Набор полей, сериализуемых в [Bundle]. */
    override val arguments: Bundle
        get() = Bundle().apply {
            // The check is on the declared class, so the branch is the same for every instance.
            // Parcelable wins when both interfaces apply.
            if (Parcelable::class.java.isAssignableFrom(ScanAlroLioParcel::class.java)) {
                putParcelable("scanAlroLioParcel", this@ActionScanAlroLioToFailed.scanAlroLioParcel as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ScanAlroLioParcel::class.java)) {
                putSerializable("scanAlroLioParcel", this@ActionScanAlroLioToFailed.scanAlroLioParcel as Serializable)
            } else {
                // Reached only when ScanAlroLioParcel implements neither interface, and then it is
                // thrown on every access of arguments.
                throw UnsupportedOperationException(
                    ScanAlroLioParcel::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
        }

    override val actionId: Int = R.id.action_ScanAlroLioFragment_to_ScanAlroLioFailedFragment

    /**
     * Replaces the generated data-class toString with the longer fragment-to-fragment action name.
     */
    override fun toString(): String =
        "ActionScanAlroLioFragmentToScanAlroLioFailedFragment(scanAlroLioParcel=" + scanAlroLioParcel + ")"
}
