package app.signup

import android.os.Bundle
import android.os.Parcelable
import com.ralremex.passenger.R
import com.ralremex.passenger.data.model.parcelable.EKycIndicator
import app.ui.dispatch.f0_2
import java.io.Serializable

/**
 * This action carries only flowIndicator, so the resulting bundle holds that single key.
 */
data class ToRegistrationCompletionAction(val flowIndicator: EKycIndicator) : f0_2 {

    override fun a(): Bundle {
        val result = Bundle()
        // Parcelable is tested before Serializable. If EKycIndicator fits neither, a() throws
        // UnsupportedOperationException, and no bundle is returned.
        if (Parcelable::class.java.isAssignableFrom(EKycIndicator::class.java)) {
            result.putParcelable("flowIndicator", this.flowIndicator as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EKycIndicator::class.java)) {
            result.putSerializable("flowIndicator", this.flowIndicator as Serializable)
        } else {
            throw UnsupportedOperationException(EKycIndicator::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    val actionId: Int = R.id.action_AttachSelfieFragment_to_RegistrationCompletionFragment

    override fun b(): Int = actionId

    override fun toString(): String {
        return "ActionAttachSelfieFragmentToRegistrationCompletionFragment(flowIndicator=" + this.flowIndicator + ')'
    }
}
