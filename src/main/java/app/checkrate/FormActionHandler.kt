/*
 * Runs one of three two-argument callbacks picked by actionId, casting holder and host to the
 * types that branch needs. Id 0 applies a promo code on the advanced check rate screen and
 * refreshes the send amount. Id 1 stores a picked registration date on a company recipient and
 * revalidates it. Any other id appends a coroutine context element to an array, and every branch
 * returns Unit.
 */
package app.checkrate

import android.view.View
import app.binding.AdvancedCheckRateBinding
import com.ralremex.passenger.common.ui.custom.AppEditTextInputLayout
import com.ralremex.passenger.common.ui.custom.InputRateAndCurrency
import com.ralremex.passenger.data.model.form.RecipientFormInput
import com.ralremex.passenger.ui.checkrate.advanced.AdvancedCheckRateViewModel
import com.ralremex.passenger.ui.checkrate.advanced.BaseAdvancedCheckRateFragment
import com.ralremex.passenger.ui.main.recipient.BaseRecipientFragment
import com.google.android.gms.internal.mlkit_common.q_2
import app.recipient.ui.RecipientFormViewModel
import java.util.Date
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/** Routes two-argument callbacks by index. */
class FormActionHandler(
    val holder: Any,
    val actionId: Int,
    val host: Any,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (actionId) {
            0 -> {
                // Id 0 expects a View and the promo code string, with holder as the screen binding
                // and host as the fragment; any other types make the casts throw.
                val view = p1 as View
                val code = p2 as String
                val binding = holder as AdvancedCheckRateBinding
                val fragment = host as BaseAdvancedCheckRateFragment<*>

                // Focus is cleared first, and then the view is passed on together with the
                // fragment's context.
                view.clearFocus()
                val context = fragment.requireContext()
                q_2.u(context, view)

                // With a blank send amount the promo code is not applied at all, and only the send
                // button is disabled below.
                if (!(binding.inputSendAmount as InputRateAndCurrency).getAmount().isBlank()) {
                    (fragment.viewModel.formState() as AdvancedCheckRateViewModel).setPromoCode(code)
                    val formState = fragment.viewModel.formState()

                    val sendInput = binding.inputSendAmount as InputRateAndCurrency
                    val isValid = !sendInput.getHasError()
                    val amount = sendInput.getAmount()
                    val viewModel = formState as AdvancedCheckRateViewModel
                    // The send amount is pushed only while the input state is active. An input
                    // flagged with an error sends "0.00" instead of its text, so an invalid amount
                    // of 150 becomes "0.00".
                    if (viewModel.inputState.isActive()) {
                        viewModel.updateSendAmount(if (!isValid) "0.00" else amount)
                    }
                    // Errors on both amount fields are cleared after the refresh.
                    val layout = fragment.getAdvancedCheckRateLayout()
                    (layout.inputSendAmount as InputRateAndCurrency).setError(null)
                    (layout.inputReceiveAmount as InputRateAndCurrency).setError(null)
                }
                // This runs on both paths, so the send button ends up disabled after every promo
                // code action.
                fragment.setSendButtonEnabled(false)
            }
            1 -> {
                // Id 1 expects the picked Date and its formatted text. The text is only displayed,
                // while the stored value is the Date's epoch milliseconds.
                val datePicked = p1 as Date
                val formattedDate = p2 as String
                val layout = holder as AppEditTextInputLayout
                val fragment = host as BaseRecipientFragment

                layout.setInput(formattedDate)
                val formViewModel = fragment.viewModel.payoutActions as RecipientFormViewModel
                val timestamp = datePicked.time
                // The copied info is stored on the view model and also passed to
                // updateRecipientInfo, so both hold the same registrationTime before validation.
                val recipientInfo = formViewModel.companyRecipientInfo.copy(registrationTime = timestamp)
                formViewModel.companyRecipientInfo = recipientInfo
                formViewModel.updateRecipientInfo(recipientInfo)

                formViewModel.validateField(RecipientFormInput.RecipientFormField.RegistrationTime(timestamp))
            }
            else -> {
                // Any other id uses holder as the destination array and host as a write cursor,
                // and it ignores p1.
                val element = p2 as CoroutineContext.Element
                val intRef = host as Ref.IntRef
                @Suppress("UNCHECKED_CAST")
                val arr = holder as Array<CoroutineContext?>

                // The post-increment writes at the current index and then advances the cursor:
                // with the cursor at 0, slot 0 is filled and the cursor becomes 1. The array must
                // have room for every call, or an ArrayIndexOutOfBoundsException is thrown.
                arr[intRef.element++] = element
            }
        }

        return Unit
    }
}
