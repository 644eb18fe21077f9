/*
 * Drives the transfer confirmation screen, binding Rx outputs of three view models to its views
 * and routing user actions to navigation, external apps and dialogs. Every stream is subscribed on
 * the io scheduler, observed on main, and added to disposeBag. Starting an external payment step,
 * whether through the deeplink intent or the payment request message, sets shouldConfirmExit. From
 * then on, back, the toolbar button and Cancel ask before leaving. Failures from the view model,
 * from an intent with no handler, and from the confirm path all go through handleError, which
 * picks a dialog, a toast or a pop of the payout method graph.
 */
package com.ralremex.passenger.ui.main.sendmoney

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.navGraphViewModels
import com.bumptech.glide.e_2
import com.ralremex.passenger.R
import com.ralremex.passenger.common.data.error.message.MessageError
import com.ralremex.passenger.common.data.error.ticket.TicketError
import com.ralremex.passenger.common.ui.user.UserViewModel
import com.ralremex.passenger.ui.checkrate.shared.SendMoneyFlowViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.binding.TransferConfirmBinding
import app.sendmoney.SendMoneyAction
import app.sendmoney.SendMoneyConsumer
import dialog.showWarningDialog
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import app.navigation.actions.Navigator as SelectPayoutMethodNavigator
import rx.SchedulersProvider
import tracking.EventTracker
import ui.debounceClicks
import util.onBackPressed
import util.showToast

@AndroidEntryPoint
class SendMoneyFragment : Hilt_SendMoneyFragment<TransferConfirmBinding>() {

    /**
     * Each subscription below pairs io() for subscribeOn with main() for observeOn. Because of
     * this, view writes in the callbacks run on the main thread.
     */
    @Inject
    lateinit var schedulersProvider: SchedulersProvider

    /**
     * Scoped to the activity, so every fragment of that activity that asks for UserViewModel gets
     * this same instance.
     */
    private val vmUser: UserViewModel by activityViewModels()
    /**
     * Scoped to this fragment, so it is cleared when the fragment is destroyed.
     */
    private val vmRecipient: SendMoneyViewModel by viewModels()

    /**
     * Shared by every destination in select_payout_method_nav_graph and resolved lazily on first
     * use. That graph must be on the back stack at that point, otherwise navGraphViewModels
     * throws.
     */
    private val vmSendMoneyFlow: SendMoneyFlowViewModel by navGraphViewModels(
        R.id.select_payout_method_nav_graph
    )

    @Inject
    lateinit var selectPayoutMethodNavigator: SelectPayoutMethodNavigator

    @Inject
    lateinit var eventTracker: EventTracker

    /**
     * Starts false and is set to true by the deeplink and payment request subscriptions; nothing
     * in this class resets it. Back, toolbar and Cancel all branch on it the same way.
     */
    @JvmField var shouldConfirmExit = false

    companion object {
        /** The constant its R8-merged Java callbacks read (SendMoneyConsumer). */
        const val INITIAL_VALUE = 0

        /** The screen's exit and OK dialog, as its callbacks (SendMoneyAction, SendMoneyObserver) call them. */
        @JvmStatic
        fun handleExit(fragment: SendMoneyFragment) = fragment.handleExit()

        @JvmStatic
        fun showOkDialog(fragment: SendMoneyFragment, title: String, message: String) = fragment.showOkDialog(title, message)
    }

    override fun isLightStatusBar() = false

    /**
     * Assigned once in onViewCreated; its callback does not look at the activity's result code.
     */
    lateinit var resultLauncher: ActivityResultLauncher<Intent>

    /**
     * The PIN pre-authentication SendMoneyAction kind 2 starts (ActionActivity, flow
     * PRE_AUTH_NEO); its result goes to z_2 kind 20, which sends the transfer with the returned
     * token. Registered with the fragment, before it is started.
     */
    val loginResult: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { androidx.camera.camera2.internal.z_2(this, 20).onActivityResult(it) }

    /** The navigator under the name SendMoneyAction checks before starting the PIN flow. */
    val appNavigator: SelectPayoutMethodNavigator get() = selectPayoutMethodNavigator

    /**
     * Passes attachToRoot as false, so the inflated root is not added to the group here.
     */
    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        group: ViewGroup?
    ): TransferConfirmBinding = TransferConfirmBinding.inflate(layoutInflater, group, false)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // The base class is set up first; binding and disposeBag below come from it.
        super.onViewCreated(
            view,
            savedInstanceState
        )
        // Same branch as handleExit: ask for confirmation when an external payment step has
        // started, otherwise navigate back at once.
        onBackPressed {
            if (shouldConfirmExit) {
                showDialog(
                    getString(R.string.payment_option_confirm_exit_title),
                    "",
                    getString(R.string.action_yes),
                    getString(R.string.action_no)
                )
            } else {
                selectPayoutMethodNavigator.navigateBack()
            }
        }
        with(binding) {
            // The toolbar's left button repeats the back-press branch.
            toolbar.setLeftButtonListener {
                if (shouldConfirmExit) {
                    showDialog(
                        getString(R.string.payment_option_confirm_exit_title),
                        "",
                        getString(R.string.action_yes),
                        getString(R.string.action_no)
                    )
                } else {
                    selectPayoutMethodNavigator.navigateBack()
                }
            }

            // The debounced click subscription goes into disposeBag, so it is disposed together
            // with the stream subscriptions.
            disposeBag.add(
                confirmButton.debounceClicks {
                    // The transfer itself is not sent here; it is sent from the loginResult
                    // callback once the started activity returns.
                    SendMoneyAction(this@SendMoneyFragment, 2).invoke()
                }
            )

            disposeBag.add(
                cancelButton
                    .debounceClicks {
                        // Cancel takes the same exit path as back.
                        handleExit()
                    }
            )
        }

        // Keeps the one launcher from the first view creation when the view is later recreated,
        // instead of registering another.
        if (!::resultLauncher.isInitialized) {
            resultLauncher = registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) {
                // Runs for any result, including a cancelled one. It advances the progress bar and
                // submits the transaction.
                updateProgressMessage(getString(R.string.transfer_message_receiving_transaction))
                vmRecipient.onSubmitTransaction()
            }
        }

        // Redraws the avatar each time the user stream emits.
        disposeBag.add(
            vmUser.outputs.userObservable
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribeBy { user ->
                    binding.userAvatar.setUser(user)
                }
        )

        // Only the amount text is set here. The same stream is subscribed again further down for
        // SendMoneyConsumer kind 0.
        disposeBag.add(
            vmRecipient.outputs.sendMoneyUiModel
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe { uiModel ->
                    binding.sendAmountText.text = uiModel.sendAmount
                }
        )

        // Each emitted Boolean is passed straight to setEnabled.
        disposeBag.add(
            vmRecipient.outputs.enableConfirmButton
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe(binding.confirmButton::setEnabled)
        )

        // Each navigation event is handed to SendMoneyConsumer kind 1.
        disposeBag.add(
            vmRecipient.outputs.navigateToQrPaymentOption
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe {
                    SendMoneyConsumer(this@SendMoneyFragment, 1).accept(it)
                }
        )

        // The flag is set before launch, so a back press while the other app is open still asks
        // for confirmation. resultLauncher is assigned above, before this subscription exists.
        disposeBag.add(
            vmRecipient.outputs.finishGetDeeplinkForScbOption
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribeBy { intent ->
                    shouldConfirmExit = true
                    resultLauncher.launch(intent)
                }
        )

        // Shows the returned message in the progress view and turns on exit confirmation.
        disposeBag.add(
            vmRecipient.outputs.finishSendPaymentRequestForKPlusOption
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribeBy { message ->
                    shouldConfirmExit = true
                    updateProgressMessage(message)
                }
        )

        // Each loading value is handed to SendMoneyConsumer kind 2.
        disposeBag.add(
            vmRecipient.outputs.isLoading
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe { isLoading ->
                    SendMoneyConsumer(this@SendMoneyFragment, 2).accept(isLoading)
                }
        )

        // Every error from the view model takes the same branching as other failures on this
        // screen.
        disposeBag.add(
            vmRecipient.outputs.error
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribeBy {
                    handleError(e = it)
                }
        )

        // Because of the null-safe check, a null result or success false does nothing; only an
        // explicit true opens the browser.
        disposeBag.add(
            vmSendMoneyFlow.outputs.resultObservable
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe {
                    if (it?.success == true) {
                        vmRecipient.openWebBrowser()
                    }
                }
        )
        // The form of the flow fills the summary and enables Confirm once the source of funds
        // and the purpose are chosen (SendMoneyConsumer kinds 3 and 0, as the compiled screen
        // subscribes them).
        disposeBag.add(
            vmSendMoneyFlow.formInputSubject
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe(SendMoneyConsumer(this, 3))
        )
        disposeBag.add(
            vmRecipient.outputs.sendMoneyUiModel
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe(SendMoneyConsumer(this, 0))
        )
        // A K PLUS transfer, its payment request sent (SendMoneyViewModelObserver signals
        // errors), shows the K PLUS dialog (SendMoneyObserver kind 2).
        disposeBag.add(
            vmRecipient.outputs.errors
                .observeOn(schedulersProvider.main())
                .subscribe { app.sendmoney.SendMoneyObserver(this, 2).invoke(it) }
        )
        // Only the recipient name is bound from the shared flow detail.
        disposeBag.add(
            vmSendMoneyFlow.outputs.recipientDetail
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe { recipient ->
                    binding.recipientNameText.text = recipient.recipientName
                }
        )
    }

    /** Opens the payment address in the bank's app (any app that views it), like the SCB deeplink intent. */
    fun openUrlInKPlus(url: String) {
        // If no activity can handle the view intent, handleError shows a toast and leaves the
        // payout method graph.
        try {
            startActivity(Intent(Intent.ACTION_VIEW, android.net.Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            handleError(e)
        }
    }

    /**
     * Each call adds 24 to the bar's current value, so starting from 0 four calls give 24, 48, 72
     * and 96.
     */
    fun updateProgressMessage(message: String) {
        with(binding.progressView) {
            val end = progressBar.progress + 24
            // The animated setProgress(int, boolean) overload exists from API 24 (N); older
            // devices set the value without animation.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                progressBar.setProgress(end, true)
            } else {
                progressBar.progress = end
            }
            messageText.text = message
        }
    }

    /**
     * The positive listener always navigates back, whatever the title. That includes the OK
     * dialogs built by showOkDialog.
     */
    private fun showDialog(
        title: String,
        message: String,
        positiveText: String,
        negativeText: String
    ) {
        requireContext().showWarningDialog(
            title = title,
            message = message,
            positiveText = positiveText,
            negativeText = negativeText,
            positiveListener = {
                selectPayoutMethodNavigator.navigateBack()
            }
        )
    }

    /**
     * Shared by Cancel and the companion's handleExit, so callbacks outside this class get the
     * same confirm-or-leave choice.
     */
    private fun handleExit() {
        if (shouldConfirmExit) {
            showDialog(
                getString(R.string.payment_option_confirm_exit_title),
                "",
                getString(R.string.action_yes),
                getString(R.string.action_no)
            )
        } else {
            selectPayoutMethodNavigator.navigateBack()
        }
    }

    /**
     * Each failure branch except the last uses the transaction failed title. The ticket branch
     * pops the whole payout graph, while the other dialog branches navigate back one step through
     * showDialog.
     */
    fun handleError(e: Throwable) {
        when (e) {
            is MessageError.RequestTimeoutMessageError,
            is MessageError.SendKPlusPaymentRequestMessageError -> {
                val title = getString(
                    R.string.error_transaction_failed_title
                )
                val message = e_2.p(requireContext(), e)
                showOkDialog(title, message)
            }

            is TicketError.OnHoldTicketError,
            is TicketError.TransferMaxLimitError,
            is TicketError.FailedTicketError -> {
                // These ticket errors use their own OK dialog instead of showOkDialog, so OK pops
                // the payout graph rather than stepping back.
                val title = getString(
                    R.string.error_transaction_failed_title
                )
                val message = e_2.p(requireContext(), e)
                requireContext().showWarningDialog(
                    title = title,
                    message = message,
                    positiveText = getString(R.string.action_ok),
                    positiveListener = {
                        selectPayoutMethodNavigator.navController.popBackStack(
                            R.id.select_payout_method_nav_graph,
                            true
                        )
                    }
                )
            }

            is TicketError.MobileNotRegisteredWithKPlusError,
            is TicketError.UnableToProcessKPlusPayInError,
            is TicketError.UnKnownError -> {
                val title = getString(
                    R.string.error_transaction_failed_title
                )
                val message: String = e_2.p(requireContext(), e)
                showOkDialog(title, message)
            }

            is ActivityNotFoundException -> {
                // A toast rather than a dialog, followed by an immediate pop of the graph without
                // waiting for the user.
                val message = getString(
                    R.string.error_payment_option_application_not_found
                )
                showToast(message)
                // Leave the payout method flow when no app can handle the payment option
                selectPayoutMethodNavigator.navController.popBackStack(
                    R.id.select_payout_method_nav_graph,
                    true
                )
            }

            else -> {
                // Any other Throwable only gets a toast, and the screen stays where it is.
                showToast(e_2.p(requireContext(), e))
            }
        }
    }

    /**
     * A single OK button built from showDialog, so pressing OK also navigates back.
     */
    fun showOkDialog(
        title: String,
        message: String
    ) {
        showDialog(
            title,
            message,
            getString(R.string.action_ok),
            ""
        )
    }

    /** The view models under the names z_2's PIN-result kind (20) reads them by. */
    val viewModel: SendMoneyViewModel get() = vmRecipient
    val sendMoneyFlowViewModel: SendMoneyFlowViewModel get() = vmSendMoneyFlow

    /** The send-money view model as its lazy, under the name SendMoneyConsumer reads it by. */
    val sendMoneyViewModelLazy: Lazy<SendMoneyViewModel> get() = lazyOf(vmRecipient)
}
