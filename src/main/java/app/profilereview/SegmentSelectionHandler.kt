/*
 * Takes a chosen Titleable, passes it as a SegmentResponse to the review view model's
 * selectOccupation, then hands the binding's free-text occupation input to
 * com.bumptech.glide.d_2.a.
 */
package app.profilereview

import com.ralremex.passenger.common.service.response.fin.Titleable
import com.ralremex.passenger.common.service.response.occupation.SegmentResponse
import com.ralremex.passenger.ui.profilereview.ProfileInformationReviewFragment
import databinding.PaymentMethodBinding

class SegmentSelectionHandler(
    private val fragment: ProfileInformationReviewFragment,
    private val binding: PaymentMethodBinding
) : (Titleable) -> Unit {
    override fun invoke(statement: Titleable) {
        // Any Titleable that is not a SegmentResponse throws ClassCastException here.
        fragment.viewModel.selfRef.selectOccupation(statement as SegmentResponse)
        com.bumptech.glide.d_2.a(binding.aetilOccupationFreeText.etEditTextInput)
    }
}
