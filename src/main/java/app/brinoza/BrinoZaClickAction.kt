/*
 * Turns a numeric kind into one click handler for the fragment. Kinds 0 to 3 push one field of the
 * view model's current state into the matching resource stream, 4 and 5 navigate back, and any
 * other value finishes the activity.
 */
package app.brinoza

import com.ralremex.passenger.common.ui.brinoza.BrinoZaFragment

class BrinoZaClickAction(private val fragment: BrinoZaFragment, private val kind: Int) : () -> Unit {
    override fun invoke() = performAction()

    private fun performAction() {
        when (kind) {
            0 -> with(fragment.viewModel.viewModelRef) {
                // Nothing is emitted while state is null, so a click before the state exists does
                // nothing.
                state?.let { _externalUrlResource.onNext(it.facebook) }
            }
            1 -> with(fragment.viewModel.viewModelRef) {
                state?.let { _externalUrlResource.onNext(it.line) }
            }
            2 -> with(fragment.viewModel.viewModelRef) {
                state?.let { _emailResource.onNext(it.email) }
            }
            3 -> with(fragment.viewModel.viewModelRef) {
                state?.let { _phoneResource.onNext(it.phone) }
            }
            4 -> fragment.commonNavigator.navigateBack()
            5 -> fragment.commonNavigator.navigateBack()
            else -> fragment.requireActivity().finish()
        }
    }

}
