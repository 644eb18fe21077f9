package navigation

import android.app.Activity
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.ralremex.passenger.R
import com.ralremex.passenger.data.model.parcelable.BackButtonBehavior
import com.ralremex.passenger.data.model.parcelable.PinFlowIndicator
import com.ralremex.passenger.data.model.parcelable.PinParcel

/**
 * Navigation of the host activity itself (not of one screen): its navigation controller and the
 * PIN screen that interrupts whatever is shown.
 */
class TopLevelActivityNavigator(@JvmField val activity: Activity) {

    /** The navigation controller of the activity's host (fcvMain), looked up when first used. */
    @JvmField
    val navController: Lazy<NavController> = lazy { Navigation.findNavController(activity, R.id.fcvMain) }

    /** The same controller, under the name the Java callers use. */
    @JvmField
    val secondary: Lazy<NavController> = navController

    /**
     * Opens the PIN screen for the flow, with the back behaviour and the stored session id (the
     * identification id the PIN is checked against: MainActivity's PIN request and the settings'
     * biometric switch pass it).
     */
    fun navigateToPin(backButtonBehavior: BackButtonBehavior, flowIndicator: PinFlowIndicator, sessionId: String?) {
        val pinParcel = PinParcel(registrationOrIdentificationId = sessionId, flowIndicator = flowIndicator,
            backButtonBehavior = backButtonBehavior)
        navController.value.navigate(R.id.pinFragment, bundleOf("pinParcel" to pinParcel))
    }
}
