package requirement

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralremex.passenger.R
import com.ralremex.passenger.ui.consent.ConsentFlowIndicator
import java.io.Serializable

/**
 * The document requirement screen's action to the consent screen, with the consent flow
 * indicator under the key the consent screen reads ("consentFlowIndicator").
 */
data class ActionDocumentRequireToConsent(val consentFlowIndicator: ConsentFlowIndicator?) : NavDirections {
    override val actionId: Int = R.id.action_DocumentRequireFragment_to_ConsentFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putSerializable("consentFlowIndicator", consentFlowIndicator as Serializable?)
        }
}
