package app.recipient.ui

import android.view.View
import app.binding.RateDetailBinding
import com.google.android.material.textfield.TextInputLayout
import com.ralremex.passenger.R
import com.ralremex.passenger.common.service.response.fin.Titleable
import com.ralremex.passenger.common.ui.custom.AppAutoCompleteTextInputLayout
import com.ralremex.passenger.ui.main.recipient.BaseRecipientFragment
import databinding.RecipientInfoBinding

/*
 * The recipient form's drop-downs as the add and edit screens drive them.
 */

/** Fills the drop-down with the given items (banks, branches, recipient types ...). */
fun AppAutoCompleteTextInputLayout.setInputLayouts(items: List<*>) {
    if (items.all { it is Titleable }) {
        @Suppress("UNCHECKED_CAST")
        setAdapter(items as List<Titleable>)
    } else {
        setStringAdapter(items.map { it.toString() })
    }
}

/** Puts one fixed value (the city of an alipay recipient) in the drop-down. */
fun AppAutoCompleteTextInputLayout.setInputLayouts(value: String) {
    setTextWithoutFilter(value)
}

/** The drop-down item whose title is the given text, or null. */
fun AppAutoCompleteTextInputLayout.displayTitle(text: String): Titleable? = findItem(text)

/** Clears the chosen text of the drop-down. */
fun AppAutoCompleteTextInputLayout.resetAutoCompleteTextView() {
    setTextWithoutFilter("")
}

/** The drop-down's text input layout. */
val AppAutoCompleteTextInputLayout.ilLayoutAutoComplete: TextInputLayout get() = textInputLayout

/** The drop-down's title view. */
val AppAutoCompleteTextInputLayout.tvTitle: View get() = textInputLayout

/** The city drop-down of the recipient information section (shown for alipay recipients in CN). */
val RecipientInfoBinding.actvCity: AppAutoCompleteTextInputLayout
    get() = root.findViewById<AppAutoCompleteTextInputLayout>(R.id.aactilRecipientInfoCity)!!

/** The bank drop-down, reached from the address section of the same form. */
val RateDetailBinding.actvBank: AppAutoCompleteTextInputLayout
    get() = root.rootView.findViewById<AppAutoCompleteTextInputLayout>(R.id.aactilRecipientPaymentMethodBank)!!

/** The fragment's country/flag lookup under the add screen's name. */
val BaseRecipientFragment.mainViewModel: world.WorldWrapper
    get() = worldWrapper

/** The payment method section's bank and branch drop-downs under their layout ids. */
val databinding.RecipientPaymentMethodBinding.aactilRecipientPaymentMethodBank: AppAutoCompleteTextInputLayout get() = bankInput
val databinding.RecipientPaymentMethodBinding.aactilRecipientPaymentMethodBranch: AppAutoCompleteTextInputLayout get() = branchInput
