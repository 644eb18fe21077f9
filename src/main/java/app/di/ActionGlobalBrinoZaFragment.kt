/*
 * Describes a navigation to the global BrinoZa destination, carrying one BrinoZaIndicator that is
 * packed into a new Bundle under the key "flowIndicator" on every read of arguments.
 */
package app.di

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralremex.passenger.R
import com.ralremex.passenger.common.data.model.parcelable.BrinoZaIndicator
import java.io.Serializable

/**
 * Being a data class, two instances with equal indicators compare equal.
 */
data class ActionGlobalBrinoZaFragment(val flowIndicator: BrinoZaIndicator): NavDirections {

	override val actionId: Int get() = R.id.action_global_BrinoZaFragment

	override val arguments: Bundle get()
		{
			val result = Bundle()
			
			// Parcelable is preferred; Serializable is the fallback
			if (Parcelable::class.java.isAssignableFrom(BrinoZaIndicator::class.java)) {
				result.putParcelable("flowIndicator", this.flowIndicator as Parcelable)
			} else if (Serializable::class.java.isAssignableFrom(BrinoZaIndicator::class.java)) {
				result.putSerializable("flowIndicator", this.flowIndicator as Serializable)
			} else {
				// This is thrown when arguments is read, not when the action is constructed.
				throw UnsupportedOperationException(BrinoZaIndicator::class.java.name +
						" must implement Parcelable or Serializable or must be an Enum.")
			}
			return result
		}

	override fun toString(): String {
		return "ActionGlobalBrinoZaFragment(flowIndicator=$flowIndicator)"
	}
}
