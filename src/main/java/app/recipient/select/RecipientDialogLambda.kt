/*
 * Handles recipient-selection callbacks for SelectRecipientFragment. For kind 0, a blank currency
 * code navigates on to the purpose step. Any other currency shows an alert whose OK action runs
 * NavigationActionRunner with both codes and kind 3. All other kinds record the chosen recipient
 * in the send-money flow view model.
 */
package app.recipient.select

import alertdialog.showAlertDialog
import com.ralremex.passenger.R
import com.ralremex.passenger.data.model.form.SendMoneyFormInput
import com.ralremex.passenger.ui.main.recipient.select.SelectRecipientFragment
import app.navigation.actions.NavigationActionRunner
import kotlin.Pair
import app.ui.recipient2.SimpleRecipientUiModel

/**
 * Kind 0 expects an Pair carrying country and currency codes. Every other kind expects a
 * SimpleRecipientUiModel.
 */
class RecipientDialogLambda(private val fragment: SelectRecipientFragment, private val kind: Int) : (Any?) -> Unit? {

    override fun invoke(p: Any?) {
        when (kind) {
            0 -> {
                (p as Pair<*, *>).also { event ->
                    val countryCode = event.first as String
                    val currencyCode = event.second as String
                    // Blank means empty or whitespace only; for example, "" navigates, while "USD"
                    // shows the missing-data alert.
                    when (currencyCode.isBlank()) {
                        true -> fragment.selectPayoutMethodNavigator.navigateToPurpose()
                        else -> showAlertDialog(context = fragment.requireContext(), message = fragment.getString(R.string.recipient_profile_missing_data), buttonText = fragment.getString(R.string.action_ok), action = NavigationActionRunner(fragment, countryCode, currencyCode, 3))
                    }
                }
            }
            else -> (p as SimpleRecipientUiModel).also { model ->
                fragment.sendMoneyFlowViewModel.self.apply {
                    recipientId = model.recipientId
                    // The current form input is copied with only the recipient id and destination
                    // ICA replaced, so its other fields persist. The non-null cast fails if
                    // formInputSubject holds no value yet.
                    formInputSubject.onNext((formInputSubject.value as SendMoneyFormInput).copy(recipientId = model.recipientId, destinationIca = model.destinationIca))
                }
            }
        }
    }
}
