/*
 * Lets the user pick a payment option for a top-up described by the navigation arguments.
 * createViewBinding checks the layout's required views; onViewCreated shows the amount,
 * initializes PaymentOptionsViewModel with the contract id, signature and reason, and subscribes
 * to its monitor streams. Tapping an option calls selectPaymentOption, and the outcome returns
 * either through finishSendPaymentRequestForKPlusOption, which pops the back stack, or through
 * finishGetDeeplinkForScbOption, which opens a deeplink with ACTION_VIEW. Monitor errors and a
 * missing handling app both go through handleError, which chooses a dialog or toast by error type.
 * Leaving by toolbar or back press first asks for confirmation.
 */
package com.ralremex.passenger.wallet.ui.paymentoption

import com.ralremex.passenger.wallet.ui.binding
import com.ralremex.passenger.wallet.ui.*
import amount.setAmountText
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.ralremex.passenger.R
import com.ralremex.passenger.common.data.error.message.MessageError
import com.ralremex.passenger.common.data.error.ticket.TicketError
import com.ralremex.passenger.common.ui.custom.AppToolbar
import com.ralremex.passenger.common.ui.custom.DividerItemDecoration as DividerDecoration
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentPaymentOptionsBinding
import dialog.showMessageDialog
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import app.navigation.actions.Navigator
import app.wallet.nav.PaymentOptionsFragmentArgs
import ui.wallet.adapter.PaymentOptionAdapter as PaymentOptionsAdapter
import schedulers.SchedulersProvider
import util.findChildViewById
import util.setOnBackPressed
import util.showToast

@AndroidEntryPoint
class PaymentOptionsFragment :
    Hilt_PaymentOptionsFragment<FragmentPaymentOptionsBinding>() {

    companion object {
        const val INITIAL_VALUE = 0
        // The name app.dispatch4.DispatchLambda reads (unused there).
        const val DEFAULT_VALUE = INITIAL_VALUE
    }

    private val navArgs: PaymentOptionsFragmentArgs by navArgs()
    val viewModel: PaymentOptionsViewModel by viewModels()

    @Inject
    lateinit var navigator: Navigator

    // Set by the Hilt_ base like the other injected fields.
    @Inject
    lateinit var appsFlyerWrapper: analytics.AppsFlyerTracker

    @Inject
    lateinit var schedulersProvider: SchedulersProvider

    /**
     * Created lazily on first use in onViewCreated; each tapped option goes straight to
     * viewModel.selectPaymentOption.
     */
    private val adapter by lazy {
        PaymentOptionsAdapter { paymentOption -> viewModel.selectPaymentOption(paymentOption) }
    }

    override fun createViewBinding(layoutInflater: LayoutInflater, container: ViewGroup?):
        FragmentPaymentOptionsBinding {
        val view = layoutInflater.inflate(R.layout.fragment_payment_options, container, false)
        // Each required child is looked up in turn; the first one missing is reported by its id
        var missingId = R.id.atSelectPaymentOption
        val toolbar = findChildViewById(R.id.atSelectPaymentOption, view) as AppToolbar?
        if (toolbar != null) {
            missingId = R.id.clSelectPaymentOptionAmount
            // The amount container and header image are only required to exist; neither is kept in
            // the binding.
            if ((findChildViewById(R.id.clSelectPaymentOptionAmount, view) as ConstraintLayout?) != null) {
                missingId = R.id.ivSelectPaymentOptionHeaderBg
                if ((findChildViewById(R.id.ivSelectPaymentOptionHeaderBg, view) as AppCompatImageView?) != null) {
                    missingId = R.id.pbPaymentOptions
                    val progressBar = findChildViewById(R.id.pbPaymentOptions, view) as ProgressBar?
                    if (progressBar != null) {
                        missingId = R.id.rvSelectPaymentOption
                        val recyclerView = findChildViewById(R.id.rvSelectPaymentOption, view) as RecyclerView?
                        if (recyclerView != null) {
                            missingId = R.id.tvSelectPaymentOptionAmount
                            val amountText = findChildViewById(R.id.tvSelectPaymentOptionAmount, view) as TextView?
                            if (amountText != null) {
                                missingId = R.id.tvSelectPaymentOptionHeader
                                // The header and license texts are also checked for presence only.
                                if ((findChildViewById(R.id.tvSelectPaymentOptionHeader, view)
                                        as AppCompatTextView?) != null
                                ) {
                                    missingId = R.id.tvSelectPaymentOptionLicense
                                    if ((findChildViewById(R.id.tvSelectPaymentOptionLicense, view)
                                            as TextView?) != null
                                    ) {
                                        // Only the root, toolbar, progress bar, list and amount
                                        // text are kept; the root cast fails if it is not a
                                        // ConstraintLayout.
                                        return FragmentPaymentOptionsBinding(
                                            view as ConstraintLayout,
                                            toolbar,
                                            progressBar,
                                            recyclerView,
                                            amountText
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId names the first view not found, e.g. a missing progress bar reports
        // pbPaymentOptions.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val viewBinding = binding
        viewBinding.rvSelectPaymentOption.also { recyclerView ->
            recyclerView.adapter = adapter
            recyclerView.addItemDecoration(
                DividerDecoration(
                    requireContext()
                )
            )
        }

        val topUpUiModel = navArgs.topUpUiModel
        val formattedAmount = com.bumptech.glide.c_2.z(topUpUiModel.amount, 2)
        binding.tvSelectPaymentOptionAmount.setAmountText(
            currencyAmount = formattedAmount,
            currency = topUpUiModel.currency,
            defaultTextSize = R.dimen.dimen_default_text_size_smaller
        )

        // The view model is initialized before initializeObservables subscribes to its monitor
        // streams.
        viewModel.initialize(
            contractId = topUpUiModel.contractId,
            signature = topUpUiModel.signature,
            reason = topUpUiModel.reason,
        )

        initializeClickListeners()
        initializeObservables()
    }

    private fun initializeClickListeners() {
        val binding = binding

        // Both exits show a confirmation dialog instead of leaving at once; only its positive
        // button navigates up.
        binding.atSelectPaymentOption.setLeftButtonListener {
            showConfirmExitDialog()
        }

        setOnBackPressed {
            showConfirmExitDialog()
        }
    }

    private fun initializeObservables() {
        val monitor = viewModel.monitor

        // Each emitted option list replaces the adapter's contents.
        disposables.add(
            monitor.paymentOptions
                .scheduleObservable()
                .subscribeBy(onNext = { paymentOptions -> adapter.submitList(paymentOptions) })
        )

        disposables.add(
            monitor.error
                .scheduleObservable()
                .subscribeBy(onNext = { error -> handleError(error) })
        )

        // The progress bar is read from the binding once, and its visibility follows every
        // isLoading value.
        val progressBar = binding.pbPaymentOptions
        disposables.add(
            monitor.isLoading
                .scheduleObservable()
                .subscribe { isLoading -> progressBar.isVisible = isLoading }
        )

        // When the K Plus payment request finishes, this screen is popped off the navigation back
        // stack.
        disposables.add(
            monitor.finishSendPaymentRequestForKPlusOption
                .scheduleObservable()
                .subscribeBy(onNext = { findNavController().popBackStack() })
        )

        // The deeplink string is parsed into a Uri and sent as an implicit ACTION_VIEW intent.
        disposables.add(
            monitor.finishGetDeeplinkForScbOption
                .scheduleObservable()
                .subscribeBy(onNext = { deeplink ->
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(deeplink)))
                    } catch (e: ActivityNotFoundException) {
                        // If no installed app can handle the deeplink, the
                        // ActivityNotFoundException goes to handleError, which shows the
                        // application-not-found toast.
                        handleError(e)
                    }
                })
        )
    }

    /**
     * The message argument is an empty string, and no action is attached to the negative button.
     */
    fun showConfirmExitDialog() {
        showDialog(
            title = getString(R.string.payment_option_confirm_exit_title),
            message = "",
            positiveText = getString(R.string.action_yes),
            negativeText = getString(R.string.action_no)
        )
    }

    /**
     * Every dialog built here navigates up when its positive button is pressed, so the error
     * dialogs that handleError routes through this method also leave the screen on OK.
     */
    fun showDialog(
        title: String,
        message: String,
        positiveText: String,
        negativeText: String
    ) {
        // run supplies the Context receiver that showMessageDialog is called on.
        requireContext().run {
            showMessageDialog(
                title = title,
                message = message,
                positiveText = positiveText,
                onPositivePressListener = {
                    findNavController().navigateUp()
                },
                negativeText = negativeText
            )
        }
    }

    /**
     * Same pairing as in the history screen: io scheduler for upstream work, ui scheduler for the
     * handlers that update views.
     */
    private fun <T : Any> Observable<T>.scheduleObservable(): Observable<T> {
        return subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.ui())
    }

    /**
     * Branches are tried in order: K Plus send and timeout errors give a dialog that navigates up
     * on OK, ticket failures give a dialog that finishes the activity, ActivityNotFoundException
     * gives a fixed toast, and anything else is shown as a toast.
     */
    fun handleError(error: Throwable) {
        when (error) {
            is MessageError.SendKPlusPaymentRequestMessageError,
            is MessageError.RequestTimeoutMessageError -> {
                showDialog(
                    title = getString(R.string.error_transaction_failed_title),
                    message = com.bumptech.glide.e_2.p(requireContext(), error),
                    positiveText = getString(R.string.action_ok),
                    negativeText = ""
                )
            }

            is TicketError.FailedTicketError,
            is TicketError.OnHoldTicketError -> {
                // Calls showMessageDialog directly, not showDialog, so that OK finishes the whole
                // activity instead of just navigating up.
                requireContext().showMessageDialog(
                    title = getString(R.string.error_transaction_failed_title),
                    message = com.bumptech.glide.e_2.p(requireContext(), error),
                    positiveText = getString(R.string.action_ok),
                    onPositivePressListener = {
                        requireActivity().finish()
                    }
                )
            }

            is ActivityNotFoundException -> {
                showToast(getString(R.string.error_payment_option_application_not_found))
            }

            else -> {
                showToast(com.bumptech.glide.e_2.p(requireContext(), error))
            }
        }
    }
}
