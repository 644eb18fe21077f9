/*
 * Drives the bank and branch pickers and the back navigation of the edit recipient screen, with
 * the behaviour chosen by caseIndex. Cases 0 and 1 take a pair of options and a preselected index
 * and fill the bank or branch picker. Any other case ignores its argument and navigates up.
 */
package app.recipient.edit

import app.ui2.setViewVisible
import app.ui2.showView
import androidx.navigation.fragment.findNavController
import com.ralremex.passenger.common.service.response.fin.BankResponse
import com.ralremex.passenger.common.service.response.fin.BranchResponse
import com.ralremex.passenger.ui.main.recipient.edit.EditRecipientFragment

class RecipientPaymentMethodHandler(
    private val fragment: EditRecipientFragment,
    private val caseIndex: Int
) : (Any?) -> Unit {

    // The pair holds the list of options and the index to preselect (-1 for none)
    private fun updateRecipientPickers(event: Pair<*, *>) {
        // The cast is unchecked. A wrong element type only fails later, at the BankResponse or
        // BranchResponse cast.
        val list = event.first as List<com.ralremex.passenger.common.service.response.fin.Titleable>
        val selectedIndex = (event.second as Number).toInt()
        val binding = fragment.paymentMethodBinding

        val collection = list
        val z = collection.isNotEmpty()

        when (caseIndex) {
            0 -> {
                val layout = binding.aactilRecipientPaymentMethodBank
                if (z) {
                    showView(binding.llRecipientPaymentMethod)
                    layout.setAdapter(list)
                    // For example, three banks with index 2 show the third title, while three
                    // banks with index -1 leave the text empty.
                    if (selectedIndex != -1) {
                        layout.setTextWithoutFilter((list[selectedIndex] as BankResponse).title)
                    } else if (list.size == 1) {
                        layout.setTextWithoutFilter((list[0] as BankResponse).title)
                    }
                }
                // An empty list hides the bank picker but never hides llRecipientPaymentMethod,
                // which is only ever shown here.
                layout.setViewVisible(collection.isNotEmpty())
            }
            else -> {
                val layout = binding.aactilRecipientPaymentMethodBranch
                if (z) {
                    layout.setAdapter(list)
                    // A selectedIndex outside 0 until the list size, other than -1, throws
                    // IndexOutOfBoundsException.
                    if (selectedIndex != -1) {
                        layout.setTextWithoutFilter((list[selectedIndex] as BranchResponse).title)
                    }
                }
                layout.setViewVisible(collection.isNotEmpty())
            }
        }
    }

    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> {
                updateRecipientPickers(p1 as Pair<*, *>)
            }
            1 -> {
                updateRecipientPickers(p1 as Pair<*, *>)
            }
            else -> fragment.findNavController().navigateUp()
        }
    }

}
