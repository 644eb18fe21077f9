/*
 * Runs one of several QrPaymentOptionFragment actions, chosen by an index fixed at construction,
 * so one class can serve as many click or dialog handlers. Indices 0 and 2 to 7 open the
 * instruction screen for a given bank app type. Indices 1 and 10 both call handleBackPress.
 * Indices 8 and 9 clear the stored exit dialog, and every other index launches an intent through
 * the fragment's intentLauncher.
 */
package app.navigation.qrpayment

import androidx.camera.core.c_2
import androidx.navigation.ActionOnlyNavDirections
import app.navigation.actions.NavigationHelper
import com.ralremex.passenger.R
import com.ralremex.passenger.data.model.parcelable.QrCodeInstructionType
import com.ralremex.passenger.ui.main.sendmoney.option.qr.QrPaymentOptionFragment

class QrPaymentOptionAction(
    private val fragment: QrPaymentOptionFragment,
    private val caseIndex: Int,
) : () -> Unit {

    override fun invoke() {
        when (caseIndex) {
            0 -> {
                QrPaymentOptionFragment.navigateToInstruction(fragment, QrCodeInstructionType.MYMO_GSB)
            }
            1 -> {
                QrPaymentOptionFragment.handleBackPress(fragment)
            }
            2 -> {
                QrPaymentOptionFragment.navigateToInstruction(fragment, QrCodeInstructionType.K_PLUS)
            }
            3 -> {
                QrPaymentOptionFragment.navigateToInstruction(fragment, QrCodeInstructionType.SCB_EASY)
            }
            4 -> {
                QrPaymentOptionFragment.navigateToInstruction(fragment, QrCodeInstructionType.KMA)
            }
            5 -> {
                QrPaymentOptionFragment.navigateToInstruction(fragment, QrCodeInstructionType.KRUNGTHAI_NEXT)
            }
            6 -> {
                QrPaymentOptionFragment.navigateToInstruction(fragment, QrCodeInstructionType.BUALUANG_MBANKING)
            }
            7 -> {
                QrPaymentOptionFragment.navigateToInstruction(fragment, QrCodeInstructionType.TTB_TOUCH)
            }
            8 -> {
                // Index 8 navigates to the main flow with qrPaymentOptionFragment as the current
                // destination id, and only then drops the exit dialog reference.
                NavigationHelper.navigate( fragment.selectPayoutMethodNavigator, ActionOnlyNavDirections(R.id.action_QrPaymentOptionFragment_to_MainFlow),
                    R.id.qrPaymentOptionFragment)
                fragment.exitDialog = null
            }
            9 -> {
                fragment.exitDialog = null
            }
            10 -> {
                QrPaymentOptionFragment.handleBackPress(fragment)
            }
            else -> {
                // requireContext throws if the fragment is not attached, so this branch must run
                // while the fragment is attached.
                val context = fragment.requireContext()
                val intent = c_2.b(context)
                fragment.intentLauncher.launch(intent)
            }
        }
    }
}
