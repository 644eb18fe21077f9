/*
 * Picks what this country screen does from the navigation indicator it was opened with. Some entry
 * points skip the list and navigate on straight away. Others push the passed-in check-rate data
 * and payout method into the flow view model before moving on. The remaining ones build the base
 * class's searchable list, and navigate once the view model emits a chosen payout method.
 * showPayoutMethods is fed by the base class's observer and decides whether a country's methods
 * need the picker screen.
 */
package com.ralremex.passenger.ui.checkrate.select.payout

import android.os.Bundle
import android.view.View
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ralremex.passenger.R
import com.ralremex.passenger.data.model.parcelable.SelectPayoutMethodIndicator
import com.ralremex.passenger.ui.checkrate.select.payout.uimodel.PayoutMethodUiModel
import com.ralremex.passenger.ui.checkrate.shared.SendMoneyFlowViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.navigation.actions.Navigator as AppNavigator
import app.ui.payout.SelectCountryToCheckRateWithRecipient as SelectCountryCompletionAction
import app.ui.payout.SelectCountryFragmentArgs
import selectcountry.SelectPayoutMethodDirections

@AndroidEntryPoint
class SelectCountryFragment : Hilt_SelectCountryFragment() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    @Inject
    lateinit var selectPayoutMethodNavigator: AppNavigator

    // Set by Hilt_SelectCountryFragment like the other injected fields.
    @Inject
    lateinit var appsFlyerWrapper: analytics.AppsFlyerTracker

    val navArgs by navArgs<SelectCountryFragmentArgs>()

    /**
     * Scoped to the select-payout-method nav graph, so every screen in that graph shares this one
     * instance and the flow state it holds.
     */
    val sendMoneyFlowViewModel by hiltNavGraphViewModels<SendMoneyFlowViewModel>(
        R.id.select_payout_method_nav_graph
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val indicator = navArgs.indicator
        // These three indicators never show the country list; they only forward the payment input.
        if (indicator != SelectPayoutMethodIndicator.SEND_MONEY_FROM_TRANSACTION_RECEIPT &&
            indicator != SelectPayoutMethodIndicator.SEND_MONEY_FROM_HOME_FAVORITE_RECIPIENT &&
            indicator != SelectPayoutMethodIndicator.SEND_MONEY_FROM_RECIPIENT
        ) {
            // Home entry that did not start from a home recipient also skips the list, using the
            // arguments alone.
            if (indicator == SelectPayoutMethodIndicator.SEND_MONEY_FROM_HOME &&
                navArgs.isFromSendMoneyHomeRecipient.not()
            ) {
                navArgs.advancedCheckRate?.also {
                    sendMoneyFlowViewModel.updateFromAdvancedCheckRate(it)
                }
                // Navigation here depends on a payout method being passed in; without one, nothing
                // after the check-rate update runs.
                navArgs.payoutMethodUiModel?.also { unwrapped ->
                    sendMoneyFlowViewModel.applyPayoutMethod(unwrapped)
                    selectPayoutMethodNavigator.navigateToPayoutMethod(unwrapped, indicator, false)
                }
            } else {
                // Must run before bindViewModelObservers, because setupViews assigns the lateinit
                // countryAdapter that the filtered-country subscription submits to.
                super.setupViews()
                // Setup left button
                binding.atSelectPayoutMethod.setLeftButtonListener {
                    findNavController().navigateUp()
                }
                super.bindViewModelObservers()
                // A method chosen through the view model, for example the single-method case
                // below, arrives here and navigates with the screen's own indicator and recipient
                // flag.
                disposables.add(
                    viewModel.state.payoutMethodUiModel
                        .subscribeOn(schedulersProvider.io())
                        .observeOn(schedulersProvider.main())
                        .subscribe { payoutMethod ->
                            selectPayoutMethodNavigator.navigateToPayoutMethod(
                                payoutMethod,
                                navArgs.indicator,
                                navArgs.isFromSendMoneyHomeRecipient
                            )
                        }
                )
            }
        } else {
            // With no payment input the screen stays empty and nothing navigates.
            navArgs.paymentInput?.also { paymentInput ->
                selectPayoutMethodNavigator.navigate(
                    SelectCountryCompletionAction(paymentInput),
                    R.id.selectCountryFragment
                )
            }
        }
    }

    override fun showPayoutMethods(payoutMethodUiModels: List<PayoutMethodUiModel>) {
        // Only these four indicators act on the list; any other indicator ignores it.
        when (navArgs.indicator) {
            SelectPayoutMethodIndicator.ADD_RECIPIENT,
            SelectPayoutMethodIndicator.CHECK_RATE,
            SelectPayoutMethodIndicator.SEND_MONEY,
            SelectPayoutMethodIndicator.SEND_MONEY_FROM_HOME -> {
                // Exactly one method goes back through the view model. Any other size, including
                // zero, opens the picker with the whole array.
                when (payoutMethodUiModels.size) {
                    // If this single, we should directly nav to next screen.
                    1 -> viewModel.inputs.handleSinglePayoutMethodInput(payoutMethodUiModels.first())
                    // If these are multiple themselves navigate through the select
                    // payout methods screen
                    else -> selectPayoutMethodNavigator.navigate(
                        SelectPayoutMethodDirections(
                            payoutMethodUiModels.toTypedArray(),
                            navArgs.indicator,
                            navArgs.isFromSendMoneyHomeRecipient
                        ),
                        R.id.selectCountryFragment
                    )
                }
            }
            else -> return
        }
    }
}
