/*
 * Routes payout callbacks for the two payout screens. A selection in SelectPayoutMethodFragment is
 * matched by destinationId to a model in the fragment's arguments, and its details are loaded in
 * the fragment's lifecycleScope. A DestinationRequirementResponse then merges into the view
 * model's selected payout method, and the fragment's flowIndicator picks the next screen.
 */
package app.payout

import com.ralremex.passenger.ui.checkrate.select.payout.uimodel.copy
import androidx.fragment.app.Fragment
import app.payout2.PayoutMethodBottomSheetUiModel
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.ralremex.passenger.common.service.response.destination.DestinationRequirementResponse
import com.ralremex.passenger.data.model.parcelable.AddRecipientIndicator
import com.ralremex.passenger.data.model.parcelable.RecipientType
import com.ralremex.passenger.data.model.parcelable.SelectPayoutMethodIndicator
import com.ralremex.passenger.data.model.parcelable.hasOnlyIndividualType
import com.ralremex.passenger.data.model.parcelable.toAddRecipientParcel
import com.ralremex.passenger.data.model.parcelable.toAdvancedCheckRateParcel
import com.ralremex.passenger.data.model.parcelable.toPayoutMethodParcel
import com.ralremex.passenger.ui.checkrate.select.payout.uimodel.PayoutMethodUiModel
import com.ralremex.passenger.ui.checkrate.shared.SendMoneyFlowViewModel
import com.ralremex.passenger.ui.payoutmethod.SelectPayoutMethodBottomSheetFragment
import com.ralremex.passenger.ui.payoutmethod.SelectPayoutMethodFragment
import com.ralremex.passenger.ui.payoutmethod.SelectPayoutMethodViewModel
import kotlin.jvm.internal.k_2

// Handles, by kind, a destination requirement response for SelectPayoutMethodFragment,
// a payout item selection in SelectPayoutMethodFragment, or a payout item selection
// in SelectPayoutMethodBottomSheetFragment.
internal class PayoutItemSelectedHandler(
    private val fragment: Fragment,
    private val kind: Int,
) : (Any?) -> Unit {
    /**
     * Branches on kind again. Kind 1 treats the fragment as SelectPayoutMethodFragment and any
     * other kind as SelectPayoutMethodBottomSheetFragment; a fragment of the other type throws
     * ClassCastException.
     */
    private inline fun onItemSelected(item: PayoutMethodBottomSheetUiModel) {
        when (kind) {
            1 -> {
                val f = fragment as SelectPayoutMethodFragment
                // first throws NoSuchElementException when no model in the arguments has the
                // item's destinationId.
                when (val matching = f.args().payoutMethodUiModels.first {
                    it.destinationId == item.destinationId
                }) {
                    else -> f.lifecycleScope.launch { loadDestinationDetails(f, matching) }
                }
            }
            else -> {
                // Reports the item to the listener and closes the bottom sheet.
                val sheet = fragment as SelectPayoutMethodBottomSheetFragment
                // A null listener skips the report, but the sheet is still dismissed; a null
                // dialog skips the dismiss.
                sheet.itemSelectedListener?.invoke(item)
                sheet.dialog?.dismiss()
            }
        }
    }

    /**
     * Does nothing when the view model has no selectedPayoutMethod. Otherwise only the copy,
     * filled with data from the response, is used for navigation.
     */
    private inline fun handleResponse(response: DestinationRequirementResponse) {
        val fragment = fragment as SelectPayoutMethodFragment
        (fragment.viewModelLazy.value as SelectPayoutMethodViewModel).selfAlias.selectedPayoutMethod?.let { selection ->
            val updated = selection.copy(
                recipientTypes = k_2.p(response),
                remittancePurposes = response.reasons,
                sourceOfFunds = response.fundSources,
                payoutFormData = k_2.n(response),
            )
            // CHECK_RATE, SEND_MONEY and SEND_MONEY_FROM_HOME share one path, and any indicator
            // not listed does nothing.
            when (fragment.args().flowIndicator) {
                SelectPayoutMethodIndicator.CHECK_RATE,
                SelectPayoutMethodIndicator.SEND_MONEY,
                SelectPayoutMethodIndicator.SEND_MONEY_FROM_HOME -> {
                    val parcel = updated.toPayoutMethodParcel(null, updated.promoCode)
                    // When the recipient types hold only the individual type, the recipient-type
                    // step is skipped. The parcel is applied to the shared send-money flow, and
                    // navigation goes straight to the advanced check rate with INDIVIDUAL and the
                    // parcel's totalAmount.
                    if (parcel.recipientTypes.hasOnlyIndividualType) {
                        (fragment.sendMoneyFlowViewModelLazy.value as SendMoneyFlowViewModel).self.applyPayoutMethod(parcel)
                        fragment.navigator().navigateToAdvancedCheckRate(
                            updated.toAdvancedCheckRateParcel(parcel.totalAmount, RecipientType.INDIVIDUAL),
                            fragment.args().flowIndicator,
                        )
                    } else {
                        // With other recipient types the user picks one first; restartFlow is
                        // passed on from this fragment's arguments.
                        fragment.navigator().navigateToSelectRecipientType(
                            parcel,
                            fragment.args().flowIndicator,
                            fragment.args().restartFlow,
                        )
                    }
                }
                SelectPayoutMethodIndicator.ADD_RECIPIENT -> fragment.navigator().navigateToAddRecipient(
                    AddRecipientIndicator.RECIPIENT_LIST, updated.toAddRecipientParcel()
                )
                else -> {}
            }
        }
    }

    /**
     * Runs LoadDestinationDetailsContinuation for the matched model from the coroutine launched in
     * onItemSelected.
     */
    private inline fun loadDestinationDetails(
        payoutFragment: SelectPayoutMethodFragment,
        model: PayoutMethodUiModel,
    ) {
        LoadDestinationDetailsContinuation(payoutFragment, model, null).invokeSuspend(Unit)
    }

    /**
     * The argument is cast without a check. Kind 0 needs a DestinationRequirementResponse and
     * other kinds a PayoutMethodBottomSheetUiModel; any other argument throws ClassCastException.
     */
    override fun invoke(arg: Any?): Unit = when (kind) {
        0 -> handleResponse(arg as DestinationRequirementResponse)

        1 -> onItemSelected(arg as PayoutMethodBottomSheetUiModel)

        else -> onItemSelected(arg as PayoutMethodBottomSheetUiModel)
    }
}
