/*
 * Runs one of several actions on a BankAccountInstructionFragment, picked by the index fixed at
 * construction.
 */
package app.wallet.bankaccount2

import com.ralremex.passenger.common.data.model.parcelable.BrinoZaIndicator
import com.ralremex.passenger.wallet.ui.bankaccount.instruction.BankAccountInstructionFragment

class BankAccountInstructionClickHandler(
    private val fragment: BankAccountInstructionFragment,
    private val index: Int
) : Function0<Unit> {
    override fun invoke() {
        val instructionFragment: BankAccountInstructionFragment = fragment
        when (index) {
            0 -> {
                val selfReference = instructionFragment.viewModel.selfReference
                // The subject's current value is cast to String?, and a null value means nothing
                // is emitted.
                val text = selfReference.stateSubject.getValue() as String?
                if (text != null) {
                    selfReference.eventSubject.onNext(text)
                }
            }
            // Indexes 1 and 3 both navigate back.
            1, 3 -> {
                instructionFragment.navigator.navigateBack()
            }
            2 -> {
                instructionFragment.navigator.openBrinoZa(BrinoZaIndicator.CLOSE)
            }
            // Index 4 launches the camera.
            4 -> {
                instructionFragment.launchCamera()
            }
            else -> {
                // Every index not handled above, for example 7, also launches the camera.
                instructionFragment.launchCamera()
            }
        }
    }
}
