/*
 * Shows the recipient-type choice (individual or company) in the send-money flow, or skips it.
 * onViewCreated reads the navigation arguments: coming from home with only the individual type
 * allowed, it navigates straight on. Otherwise setupRecipientTypes wires back handling, builds the
 * list from the payout method's allowed types, pushes it through the view model's relay and feeds
 * the adapter from that relay. handleBack chooses between returning to the main graph and stepping
 * back in this flow, and the view binding is built by hand from the layout's toolbar and list.
 */
package com.ralremex.passenger.ui.checkrate.select.recipienttype

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import app.adapters.WalletItemAdapter
import extensions.onBackPressed
import app.payout5.SelectRecipientTypeFragmentArgs
import app.onboarding.navigation.MainNavigator
import app.onboarding.navigation.TransactionNavigator
import app.navigation.actions.Navigator as SelectPayoutMethodNavigator
import schedulers.SchedulersProvider
import app.model.recipient.RecipientTypeUiModel
import app.binding.ToolbarListBinding

import com.ralremex.passenger.R
import com.ralremex.passenger.common.ui.custom.AppToolbar
import com.ralremex.passenger.data.model.parcelable.RecipientType
import com.ralremex.passenger.data.model.parcelable.SelectPayoutMethodIndicator
import com.ralremex.passenger.data.model.parcelable.hasOnlyIndividualType
import com.ralremex.passenger.ui.checkrate.shared.SendMoneyFlowViewModel

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class SelectRecipientTypeFragment :
    BaseDataBindingFragment<ToolbarListBinding>() {

    companion object {
        const val ZERO = 0
    }

    @Inject
    lateinit var mainNavigator: MainNavigator

    @Inject
    lateinit var selectPayoutMethodNavigator: SelectPayoutMethodNavigator

    @Inject
    lateinit var schedulersProvider: SchedulersProvider

    lateinit var recipientTypeAdapter: WalletItemAdapter
    private val viewModel by viewModels<SelectRecipientTypeViewModel>()
    /**
     * Scoped to the select_payout_method_nav_graph back-stack entry, so screens inside that graph
     * share one instance.
     */
    val sendMoneyFlowViewModel by hiltNavGraphViewModels<SendMoneyFlowViewModel>(R.id.select_payout_method_nav_graph)
    val navArgs: SelectRecipientTypeFragmentArgs by navArgs()


    // Coming straight from home (not a restarted flow) returns to the main graph
    fun handleBack() {
        when (navArgs.flowIndicator == SelectPayoutMethodIndicator.SEND_MONEY_FROM_HOME && navArgs.restartFlow.not()){
            // The injected MainNavigator must also be a TransactionNavigator; the cast throws
            // otherwise.
            true -> (mainNavigator as TransactionNavigator).getNavController().navigate(
                R.id.main_nav_graph, null, null
            )
            false -> selectPayoutMethodNavigator.back()
        }

    }

    /**
     * missingId follows the lookups, so the exception names the first absent view; for example, a
     * found toolbar with no list reports rvSelectRecipientType.
     */
    override fun createViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup?): ToolbarListBinding {
        val view = layoutInflater.inflate(R.layout.fragment_select_recipient_type, parent, false)
        var missingId = R.id.atSelectRecipientType
        val toolbar = ViewBindings.findChildViewById<AppToolbar>(view, R.id.atSelectRecipientType)
        if (toolbar != null) {
            missingId = R.id.rvSelectRecipientType
            val list = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rvSelectRecipientType)
            if (list != null) {
                // The layout's root must be a ConstraintLayout for this cast to succeed.
                return ToolbarListBinding(view as ConstraintLayout, toolbar, list)
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        when(navArgs.flowIndicator) {

            SelectPayoutMethodIndicator.SEND_MONEY_FROM_HOME -> {
                // Only the home flow may skip this screen; every other flow always shows the list.
                val isIndividual = navArgs.payoutMethodParcel.recipientTypes.hasOnlyIndividualType

                if(isIndividual) {
                    // setupRecipientTypes is not reached here, so neither the back handlers nor
                    // the list are set up before leaving.
                    selectPayoutMethodNavigator.navigateToNextScreen(navArgs.flowIndicator, isIndividual)
                } else {
                    setupRecipientTypes()
                }
            }
            else -> setupRecipientTypes()
        }
    }

    fun setupRecipientTypes() {
        // The toolbar's back button and the system back action share the same handleBack decision.
        binding.toolbar.setLeftButtonListener { handleBack() }
        onBackPressed { handleBack() }

        recipientTypeAdapter = WalletItemAdapter(ZERO, androidx.work.n_2(this, 8))

        binding.list.adapter = recipientTypeAdapter

        // Each recipient type is enabled only when the payout method supports it
        val payoutMethodParcel = navArgs.payoutMethodParcel
        // Both types are always listed, in this order; for example, recipientTypes [COMPANY] gives
        // INDIVIDUAL false and COMPANY true.
        viewModel.self.selectRecipientTypes.accept(
            listOf(
                RecipientTypeUiModel(
                    RecipientType.INDIVIDUAL,
                    payoutMethodParcel.recipientTypes.contains(RecipientType.INDIVIDUAL)
                ),
                RecipientTypeUiModel(
                    RecipientType.COMPANY,
                    payoutMethodParcel.recipientTypes.contains(RecipientType.COMPANY)
                )
            )
        )

        // The list is read on the io scheduler but submitted to the adapter on the main thread,
        // and the subscription is kept in disposables.
        val disposable = viewModel.selfAlias.selectRecipientTypes
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())
            .subscribe(recipientTypeAdapter::submitList)
        disposables.add(disposable)
    }

}
