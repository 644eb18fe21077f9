/*
 * Shows a withdrawal ready for confirmation: the send and receive amounts, fee, tax and target
 * bank account, all taken from the navigation argument, plus the wallet balance. Confirming hands
 * control to helper callbacks built with this fragment. They start a PIN check through an
 * activity-result launcher registered in onViewCreated and react to the view model's ticketCreated
 * stream, reaching back into the fragment through its public launcher, view model and args
 * properties. Balance, loading and error updates arrive as Rx streams, and every subscription is
 * added to disposables. The title button, system back and cancel all take the same navigation
 * direction.
 */
package com.ralremex.passenger.wallet.ui.withdraw.confirmation

import com.ralremex.passenger.wallet.ui.binding
import com.ralremex.passenger.wallet.ui.*
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import analytics.listeners.EventLogger
import com.ralremex.passenger.wallet.ui.withdraw.confirmation.Hilt_WithdrawConfirmationFragment as BaseViewBindingFragment
import com.ralremex.passenger.R
import com.ralremex.passenger.wallet.ui.dashboard.WalletDashboardViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding2.WithdrawConfirmationBinding as FragmentWithdrawConfirmationBinding
import extension.clicks
import formatter.setAmountText
import fragment.setOnBackPressed
import java.util.Currency
import javax.inject.Inject
import app.withdraw.callbacks.WithdrawConfirmationFragmentArgs
import app.navigation.actions.Navigator
import navigation.navigateTo as navigate
import scheduler.SchedulersProvider

@AndroidEntryPoint
class WithdrawConfirmationFragment :
    BaseViewBindingFragment<FragmentWithdrawConfirmationBinding>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    @Inject
    lateinit var navigator: Navigator

    // Set by the Hilt_ base like the other injected fields.
    @Inject
    lateinit var appsFlyerWrapper: analytics.AppsFlyerTracker

    @Inject
    lateinit var eventLogger: EventLogger
    /**
     * Scoped to the activity, so this is the dashboard's existing instance and its current balance
     * state, not a fresh model.
     */
    private val dashboardViewModel: WalletDashboardViewModel by activityViewModels()
    private val viewModel: WithdrawConfirmationViewModel by viewModels()
    /**
     * Read through loginResult, which throws UninitializedPropertyAccessException if used before
     * onViewCreated assigns it.
     */
    lateinit var activityResultLauncher: ActivityResultLauncher<Intent>

    // The launcher and navigator the navigation actions use to start the PIN check.
    val loginResult: ActivityResultLauncher<Intent>
        get() = activityResultLauncher
    /**
     * Returns the WalletLoginNavigator object itself on every read, not a new instance.
     */
    val appNavigator: com.ralremex.passenger.wallet.ui.WalletLoginNavigator
        get() = com.ralremex.passenger.wallet.ui.WalletLoginNavigator
    /**
     * Arguments are parsed lazily on first access, which throws IllegalStateException if the
     * fragment was started without arguments.
     */
    private val navArgs by navArgs<WithdrawConfirmationFragmentArgs>()
    /**
     * Created on the first balance update, and only its ISO code "MMK" is used.
     */
    private val kyats by lazy {
        Currency.getInstance("MMK")
    }

    /**
     * Every stream below subscribes on io() and delivers on ui(), because the handlers touch
     * views.
     */
    @Inject
    lateinit var schedulersProvider: SchedulersProvider

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentWithdrawConfirmationBinding {
        // attachToParent is false because the fragment manager adds the returned root itself;
        // attaching here would add it twice.
        return FragmentWithdrawConfirmationBinding.inflate(
            inflater,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The parcel is read once per view creation, so these texts are static and do not follow
        // later data changes.
        navArgs.withdrawParcel.apply {
            binding.apply {
                withdrawUiModel.also { withdraw ->
                    tvWithdrawPaymentAmount.setAmountText(
                        withdraw.sendAmount,
                        withdraw.sendCurrency,
                        R.dimen.dimen_default_text_size_smaller
                    )
                    tvWithdrawPaymentRecipientAmount.setAmountText(
                        withdraw.receiveAmount,
                        withdraw.receiveCurrency,
                        R.dimen.dimen_default_text_size_smaller
                    )

                }
                bankAccountUiModel.also { bank ->
                    // Falls back to the bank name when no account name is set
                    tvWithdrawPaymentAccountName.text =
                        bank.accountName.takeIf { it.isNotEmpty() } ?: bank.bankName
                    tvWithdrawPaymentAccountNumber.text = bank.accountNumber
                }
                // The rate card has its own nested binding. Its converted amount repeats the
                // receive amount shown above.
                clWithdrawPaymentRateDetail.binding.apply {
                    tvRateDetailFee.setAmountText(
                        withdrawUiModel.feeAmount,
                        withdrawUiModel.feeCurrency,
                        R.dimen.dimen_default_text_size_smaller
                    )

                    tvRateDetailTax.setAmountText(
                        withdrawUiModel.taxAmount,
                        withdrawUiModel.taxCurrency,
                        R.dimen.dimen_default_text_size_smaller
                    )

                    tvRateDetailConvertedAmount.setAmountText(
                        withdrawUiModel.receiveAmount,
                        withdrawUiModel.receiveCurrency,
                        R.dimen.dimen_default_text_size_smaller
                    )
                }


                // All three exits use the same direction, so the title arrow, system back and
                // cancel behave identically.
                atTitle.leftButtonListener = {
                    navigate(WithdrawConfirmationFragmentDirections.withdrawConfirmationFromWithdrawConfirmation())
                }
                setOnBackPressed(
                    onBackPressed = {
                        navigate(WithdrawConfirmationFragmentDirections.withdrawConfirmationFromWithdrawConfirmation())
                    }
                )
                disposables.add(
                    btTransferCancel.clicks(
                        onClickAction = {
                            navigate(WithdrawConfirmationFragmentDirections.withdrawConfirmationFromWithdrawConfirmation())
                        }
                    )
                )
                // Confirm does not submit the withdrawal itself. The launcher it depends on is
                // assigned further down this same method, before any tap can be delivered.
                disposables.add(
                    btTransferConfirm.clicks(
                        onClickAction = {
                            app.withdraw.callbacks.WithdrawNavigationAction(this@WithdrawConfirmationFragment, 3).invoke()
                        }
                    )
                )
            }
        }

        // The launcher is registered here, before the fragment reaches STARTED as AndroidX
        // requires. The confirm button starts the PIN check through it (WithdrawNavigationAction
        // kind 3); the PIN's result (CaseDispatcher's default case) creates the withdraw ticket,
        // and the created ticket opens its receipt (WithdrawConfirmationObserver kind 1).
        if (!::activityResultLauncher.isInitialized) {
            // The guard keeps the first launcher when the view is recreated for the same fragment
            // instance, so only one callback is registered. The cast throws ClassCastException if
            // the dispatcher is not an ActivityResultCallback.
            activityResultLauncher =
                registerForActivityResult(ActivityResultContracts.StartActivityForResult(), app.ekyc.CaseDispatcher(this, 23) as androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult>)
        }

        // hide() passes on emissions without exposing the underlying source, so nothing here can
        // cast it back and push into it.
        disposables.add(
            dashboardViewModel
                .uiModel
                .hide()
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe(::onDashboardState)
        )

        val outputs = viewModel.outputs
        disposables.add(
            outputs.ticketCreated
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe(app.withdraw.callbacks.WithdrawConfirmationObserver(this, 1))
        )

        // Each Boolean emission toggles the progress indicator through onEachState.
        disposables.add(
            outputs.isLoading
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe(::onEachState)
        )

        // Each event is cast to Throwable, so this stream must emit Throwables or the cast throws.
        // The helper turns the error and context into the text shown as a toast.
        disposables.add(
            outputs.error
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe { event ->
                    app.ui.input.showToast(this, com.bumptech.glide.e_2.p(requireContext(), event as Throwable))
                }
        )
    }

    /**
     * true shows the indicator on the root view, and false hides it. A repeated value just repeats
     * the same call.
     */
    private fun onEachState(isLoading: Boolean) {
        when (isLoading) {
            true -> {
                binding.root.showProgressIndicator()
            }

            else -> {
                binding.root.hideProgressIndicator()
            }
        }
    }

    /**
     * Typed Any because the dashboard stream may emit other states. Only WalletDashboardUiModel
     * updates the balance, and any other event is ignored. The balance is always labelled MMK,
     * whatever currency the withdrawal uses.
     */
    private fun onDashboardState(event: Any) {
        when (event) {
            is app.wallet.model.WalletDashboardUiModel -> {
                binding.apply {
                    tvWalletBalanceAmount.setAmountText(
                        event.availableAmount,
                        kyats.currencyCode,
                        R.dimen.dimen_default_sub_text_size_smallest
                    )
                }
            }

            else -> {
            }
        }
    }

    // The view model and nav args its PIN-result case reads.
    @JvmField
    val withdrawViewModel: Lazy<WithdrawConfirmationViewModel> = lazy { viewModel }
    /**
     * Returns the same lazily parsed args that onViewCreated read.
     */
    val withdrawArgs: WithdrawConfirmationFragmentArgs get() = navArgs

    // The loading dialog's settings, as WithdrawConfirmationObserver (kind 2) reads them.
    @JvmField
    val loadingDialogConfig = lazy { com.ralremex.passenger.common.ui.dialog.LoadingProgressDialogFragment.DialogConfig() }
}
