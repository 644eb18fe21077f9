/*
 * Handles a click on a dropdown item in one of three ways chosen by mKind, casting mSource and
 * mExtra to the types that way expects. Kind 0 reads the clicked item's text from an auto-complete
 * view's adapter and passes it to an optional string callback. Kind 1 sets the recipient type on
 * the add-recipient view model by list position, then loads the matching recipient info and clears
 * the type field's image. Any other kind looks up the bank item matching the field's current text
 * and fills the bank account form from it.
 */
package app.ui.input

import android.view.View
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.EditText
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import app.dropdown.TitleableDropdownAdapter
import app.model.bank.BankItem
import app.ui.binding2.FormWithToolbarBinding
import app.binding.FormBinding
import app.recipient.ui.actvUserType
import com.ralremex.passenger.common.service.response.fin.Titleable
import com.ralremex.passenger.common.ui.custom.AppAutoCompleteTextInputLayout
import com.ralremex.passenger.data.model.form.RecipientFormInput
import com.ralremex.passenger.data.model.parcelable.RecipientType
import com.ralremex.passenger.ui.main.recipient.add.AddRecipientFragment
import com.ralremex.passenger.ui.main.recipient.add.AddRecipientViewModel
import com.ralremex.passenger.wallet.ui.bankaccount.addbank.AddBankAccountFragment
import com.ralremex.passenger.wallet.ui.bankaccount.addbank.AddBankAccountViewModel
import com.google.android.gms.internal.mlkit_common.q_2
import com.ralremex.passenger.wallet.ui.bankInput

class ItemClickListener(
    /** View or fragment the selection belongs to. */
    @JvmField val mSource: Any?,
    /** Selects which of the three click handlers runs. */
    @JvmField val mKind: Int,
    /** Callback or view that goes with [mSource]. */
    @JvmField val mExtra: Any?,
) : AdapterView.OnItemClickListener {

    /**
     * The casts assume mSource and mExtra match mKind; a mismatched pair throws ClassCastException
     * when an item is clicked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (mKind) {
            0 -> {
                val textView = mSource as AutoCompleteTextView
                val onItemSelected = mExtra as ((String) -> Unit)?
                // Hide the soft keyboard before handling the selection
                val context = textView.context
                q_2.u(context, textView)

                var selectedValue: String? = null
                // Titleable adapters yield the item's title; other adapters count only when the
                // item is a String, so any other item type leaves the value null.
                if (textView.adapter is TitleableDropdownAdapter) {
                    val item = textView.adapter.getItem(position)
                    val titleable = if (item is Titleable) item else null
                    if (titleable != null) {
                        selectedValue = titleable.title
                    }
                } else {
                    val item = textView.adapter.getItem(position)
                    if (item is String) {
                        selectedValue = item
                    }
                }
                // A null selection becomes the empty string, so a present callback always receives
                // a non-null value.
                onItemSelected?.invoke(selectedValue ?: "")
            }
            1 -> {
                val fragment = mSource as AddRecipientFragment
                val autoCompleteTxv = mExtra as AppCompatAutoCompleteTextView
                q_2.u(fragment.requireContext(), autoCompleteTxv)

                val viewModel: AddRecipientViewModel = fragment.getViewModelInstance()
                // position indexes the view model's recipient type list directly, so that list
                // must be in the dropdown's order; position 1 picks the second type.
                val selectedType = (viewModel._recipientTypes.value as List<*>)[position] as RecipientType
                viewModel._recipientType.accept(selectedType)
                viewModel.updateRelationshipTypes()
                // The when covers both RecipientType values and picks the info kept separately for
                // each type.
                val recipientInfo: RecipientFormInput.RecipientInfo = when (selectedType) {
                    RecipientType.INDIVIDUAL -> viewModel.individualRecipientInfo
                    RecipientType.COMPANY -> viewModel.companyRecipientInfo
                }
                viewModel.updateRecipientInfo(recipientInfo)
                ((fragment.binding as FormBinding).actvUserType as AppAutoCompleteTextInputLayout).clearImage()
            }
            else -> {
                val fragment = mSource as AddBankAccountFragment
                val textView: EditText = mExtra as AppCompatAutoCompleteTextView
                q_2.u(fragment.requireContext(), textView)
                // The selection is read from the field's text rather than from position, so it
                // relies on the view having already written the chosen text.
                val selectedText = textView.text.toString()
                val viewModel: AddBankAccountViewModel = fragment.addBankAccountViewModel.viewModelSelf
                val titleable = (fragment.binding as FormWithToolbarBinding).bankInput.findItem(selectedText)
                // findItem's result must be a BankItem for this cast to succeed.
                viewModel.updateFormFromSelection(titleable as BankItem)
            }
        }
    }
}
