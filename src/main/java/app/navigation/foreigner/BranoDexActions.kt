/*
 * Index-selected action for the confirmation fragment: index 3 returns a
 * LoadingProgressDialogFragment.DialogConfig built with false, and every other index runs a side
 * effect through performAction and returns Unit.
 */
package app.navigation.foreigner

import com.ralremex.passenger.common.data.model.parcelable.BrinoZaIndicator
import com.ralremex.passenger.common.ui.dialog.LoadingProgressDialogFragment
import com.ralremex.passenger.ui.signup.ekyc.foreigner.confirmation.BranoDexConfirmationFragment

internal class BranoDexActions(
    private val fragment: BranoDexConfirmationFragment,
    private val index: Int,
) : () -> Any {
    /**
     * The return type is Any because one branch yields a config object and the others yield Unit.
     */
    override fun invoke(): Any =
        when (index) {
            3 ->
                LoadingProgressDialogFragment.DialogConfig(
                    false,
                )

            else -> performAction()
        }

    /**
     * Index 0 uploads documents, 1 navigates back, 2 opens BrinoZa for E_KYC, and any remaining
     * index navigates with the document indicator from the nav args; index 3 never gets here.
     */
    private fun performAction() {
        when (index) {
            0 -> fragment.confirmationViewModel.uploadDocuments()

            1 -> fragment.navigateBack()
            2 ->
                fragment.documentNavigator.openBrinoZa(
                    BrinoZaIndicator.E_KYC,
                )

            else -> {
                fragment.documentNavigator.navigateWithIndicator(
                    fragment.navArgs.branoDexParcel.documentIndicator,
                )
            }
        }
    }
}
