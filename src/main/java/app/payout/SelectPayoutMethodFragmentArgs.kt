package app.payout

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.ralremex.passenger.data.model.parcelable.SelectPayoutMethodIndicator
import com.ralremex.passenger.ui.checkrate.select.payout.uimodel.PayoutMethodUiModel
import java.io.Serializable

/**
 * The class holds an array, so the generated equals and hashCode compare payoutMethodUiModels by
 * reference, not by contents.
 */
data class SelectPayoutMethodFragmentArgs(
    // The payout methods to choose from.
    val payoutMethodUiModels: Array<PayoutMethodUiModel>,

    // The SelectPayoutMethodIndicator that defines the user's flow.
    val flowIndicator: SelectPayoutMethodIndicator,

    // Whether or not to restart the user's flow.
    val restartFlow: Boolean,
) : NavArgs {
    companion object {
        // Reads the arguments from the bundle.
        // 'flowIndicator' defaults to CHECK_RATE and 'restartFlow' to false when absent.
        // Throws IllegalArgumentException if 'payoutMethodUiModels' is missing, or if a present
        // 'flowIndicator' or 'payoutMethodUiModels' is null.
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectPayoutMethodFragmentArgs {
            // The class loader is set first so that Parcelable values in the bundle can be
            // unmarshalled into these app classes.
            bundle.classLoader = SelectPayoutMethodFragmentArgs::class.java.classLoader
            // Named arguments are evaluated in the order written, so flowIndicator is read before
            // payoutMethodUiModels is checked. Every array element must be a PayoutMethodUiModel,
            // or the map cast throws ClassCastException.
            return SelectPayoutMethodFragmentArgs(
                flowIndicator = if (!bundle.containsKey("flowIndicator"))
                    // Defaults the flowIndicator to CHECK_RATE if it does not exist.
                    SelectPayoutMethodIndicator.CHECK_RATE
                else {
                    // Retrieves the flowIndicator from the bundle.
                    if (
                        !Parcelable::class.java.isAssignableFrom(SelectPayoutMethodIndicator::class.java)
                        && !Serializable::class.java.isAssignableFrom(SelectPayoutMethodIndicator::class.java)
                    ) {
                        // Enum classes are always Serializable, so this branch is reached only for
                        // an indicator type that is neither Parcelable nor Serializable.
                        throw UnsupportedOperationException(SelectPayoutMethodIndicator::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    } else {
                        // A stored value of another type fails this cast with ClassCastException
                        // instead of falling back to the default.
                        bundle.get("flowIndicator") as SelectPayoutMethodIndicator?
                    }
                        // Throws an IllegalArgumentException if the stored value is null.
                        ?: throw IllegalArgumentException("Argument \"flowIndicator\" is marked as non-null but was passed a null value.")
                },
                restartFlow = if (bundle.containsKey("restartFlow"))
                    bundle.getBoolean("restartFlow")
                // Defaults to false if the 'restartFlow' does not exist; otherwise uses the retrieved value.
                else false,
                // Whether or not the bundle has the payoutMethodUiModels parcelable.
                // Throws IllegalArgumentException if it does not exist.
                payoutMethodUiModels = if (!bundle.containsKey("payoutMethodUiModels"))
                    throw IllegalArgumentException("Required argument \"payoutMethodUiModels\" is missing and does not have an android:defaultValue")
                else
                    // Casts each parcelable to PayoutMethodUiModel.
                    // Throws IllegalArgumentException if the stored array is null.
                    bundle.getParcelableArray("payoutMethodUiModels")?.map { e ->
                        e as PayoutMethodUiModel
                    }?.toTypedArray()
                        ?: throw IllegalArgumentException("Argument \"payoutMethodUiModels\" is marked as non-null but was passed a null value."),
            )
        }
    }
}
