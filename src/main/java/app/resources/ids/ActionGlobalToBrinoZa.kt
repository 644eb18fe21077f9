/*
 * Describes the global navigation action to BrinoZaFragment, which takes one flowIndicator
 * argument. Every read of arguments creates a new Bundle holding the indicator under
 * "flowIndicator". It is stored as a Parcelable when BrinoZaIndicator implements that interface,
 * and as a Serializable otherwise.
 */
package app.resources.ids

import android.os.Bundle
import android.os.Parcelable
import app.ui.dispatch.NavArgsFactory
import com.ralremex.passenger.R
import com.ralremex.passenger.common.data.model.parcelable.BrinoZaIndicator
import java.io.Serializable

/**
 * Глобальное действие навигации на BrinoZaFragment.
 *
 * `arguments` содержит [flowIndicator].
 */
data class ActionGlobalToBrinoZa(val flowIndicator: BrinoZaIndicator) : NavArgsFactory {
    /** Набор полей, сериализуемых в [Bundle]. */
    override val arguments: Bundle
        get() = Bundle().apply {
            // The branch depends only on the declared class, so it is identical for every
            // instance.
            if (Parcelable::class.java.isAssignableFrom(BrinoZaIndicator::class.java)) {
                putParcelable("flowIndicator", this@ActionGlobalToBrinoZa.flowIndicator as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BrinoZaIndicator::class.java)) {
                putSerializable("flowIndicator", this@ActionGlobalToBrinoZa.flowIndicator as Serializable)
            } else {
                // Thrown on each arguments read if BrinoZaIndicator implements neither interface.
                throw UnsupportedOperationException(
                    BrinoZaIndicator::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
        }

    override val actionId: Int = R.id.action_Global_to_BrinoZaFragment

    /**
     * Uses the full fragment action name rather than the class name.
     */
    override fun toString(): String = "ActionGlobalToBrinoZaFragment(flowIndicator=" + flowIndicator + ")"
}
