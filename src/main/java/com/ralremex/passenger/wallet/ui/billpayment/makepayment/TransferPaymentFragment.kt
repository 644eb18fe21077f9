/*
 * Fills a bill-payment confirmation screen from the parcel in the navigation arguments: the
 * deposit and receive amounts, the recipient service and summary, and the rate, fee, tax and
 * converted amount. onViewCreated fills the views, starts the view model's use case, and routes
 * clicks, text changes and view-model streams to numbered FragmentAction, FragmentConsumer and
 * ViewModelCallback objects that call back into this fragment. The view-model and wallet streams
 * are subscribed on the io scheduler and observed on the ui scheduler. Their disposables, and
 * those of the click and text-change streams, go into the fragment's disposables. An
 * activity-result launcher is registered once and handed out through loginResult.
 */
package com.ralremex.passenger.wallet.ui.billpayment.makepayment

import com.ralremex.passenger.wallet.ui.binding
import com.ralremex.passenger.wallet.ui.*
import analytics.listeners.EventLogger
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import backpress.BackPressUtils
import click.ClickUtils
import com.ralremex.passenger.R
import com.ralremex.passenger.common.data.model.data.ModifierUiModel
import com.ralremex.passenger.wallet.ui.dashboard.WalletDashboardViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding2.RateDetailFormBinding as FragmentTransferPaymentBinding
import format.AmountTextUtils
import javax.inject.Inject
import mapping.Mappers
import app.navigation.actions.Navigator
import result.ResultCallbacks
import rx.RxUtils
import schedulers.SchedulersProvider
import transferpayment.FragmentAction
import transferpayment.TransferPaymentObserver as FragmentConsumer
import transferpayment.TransferPaymentFragmentArgs
import transferpayment.TransferPaymentResultHandler as ViewModelCallback
import app.otp.ui.VisibilityConsumer

/**
 * Hilt injects the fields through the generated base class, which also takes the binding type used
 * by createViewBinding.
 */
@AndroidEntryPoint
class TransferPaymentFragment : Hilt_TransferPaymentFragment<FragmentTransferPaymentBinding>() {
    /**
     * Scoped to this fragment, so a new screen instance gets its own transfer state.
     */
    val transferViewModel by viewModels<TransferPaymentViewModel>()
    /**
     * Scoped to the activity, so the balance comes from the same view model instance the dashboard
     * uses.
     */
    private val walletViewModel by activityViewModels<WalletDashboardViewModel>()

    override fun createViewBinding(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): FragmentTransferPaymentBinding {
        // attachToParent is false because the base class returns this view to the fragment, which
        // attaches it itself.
        return FragmentTransferPaymentBinding.inflate(layoutInflater, viewGroup, false)
    }

    @Inject
    lateinit var schedulersProvider: SchedulersProvider

    @Inject
    lateinit var eventLogger: EventLogger

    @Inject
    lateinit var navigator: Navigator

    // Set by Hilt_TransferPaymentFragment like the other injected fields.
    @Inject
    lateinit var deviceInfo: analytics.AppsFlyerTracker
    /**
     * Read lazily from the fragment arguments; reading it without arguments set throws.
     */
    private val transferArgs: TransferPaymentFragmentArgs by navArgs()
    /**
     * Stays unset until onViewCreated runs, so reading loginResult earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var resultLauncher: ActivityResultLauncher<Intent>

    // The launcher and navigator the navigation actions use to start the PIN check.
    val loginResult: ActivityResultLauncher<Intent>
        get() = resultLauncher
    val appNavigator: com.ralremex.passenger.wallet.ui.WalletLoginNavigator
        get() = com.ralremex.passenger.wallet.ui.WalletLoginNavigator
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // With TYPE_NULL and focus off, neither field opens a keyboard, so its text only
            // changes through selection.
            val inputType = InputType.TYPE_NULL
            aactilTransferPaymentFundSource.isFocusable = false
            aactilTransferPaymentFundSource.setInputType(inputType)
            aactilTransferPaymentReason.isFocusable = false
            aactilTransferPaymentReason.setInputType(inputType)
        }
        // The first read of transferArgs, which parses the navigation arguments.
        val parcel = transferArgs.checkRateBillPaymentParcel
        binding.vTransferPaymentUserAvatar.run {
            com.facebook.share.internal.d_2.j(ivUserAvatar, R.drawable.ic_my_wallet)
        }
        val checkRateBillPaymentUiModel = parcel.checkRateBillPaymentUiModel
        // The two headline amounts use the default input text size, while the rate-detail figures
        // below use the smaller size.
        AmountTextUtils.setAmountText(
            binding.tvTransferPaymentAmount,
            checkRateBillPaymentUiModel.depositAmount,
            checkRateBillPaymentUiModel.depositCurrency,
            R.dimen.dimen_default_input_text_size
        )

        AmountTextUtils.setAmountText(
            binding.tvTransferPaymentRecipientAmount,
            checkRateBillPaymentUiModel.receiveAmount,
            checkRateBillPaymentUiModel.receiveCurrency,
            R.dimen.dimen_default_input_text_size
        )

        binding.vTransferPaymentRecipientAvatar.run {
            com.facebook.share.internal.d_2.i(ivUserAvatar, R.drawable.ic_bill_payment)
        }
        val billPaymentParcel = parcel.billPaymentParcel
        binding.tvTransferPaymentRecipientName.text = billPaymentParcel.serviceName
        binding.tvTransferPaymentReferenceCode.text = billPaymentParcel.summary
        binding.clTransferPaymentRateDetail.run {
            // Builds the rate text from the THB currency string, a value derived from the rate and
            // the display rate's isBuyRate flag, and the model's currency.
            val rateTotal = com.google.android.gms.internal.mlkit_common.q_2.a(
                context,
                context.getString(R.string.currency_thb),
                com.bumptech.glide.c_2.b(checkRateBillPaymentUiModel.rate, parcel.currentDisplayRate.isBuyRate),
                checkRateBillPaymentUiModel.currency
            )
            // receiver here is the rate detail view, so binding is the rate detail's own binding
            com.bumptech.glide.d_2.l(
                binding.tvRateDetailRate,
                rateTotal,
                checkRateBillPaymentUiModel.modifiers,
                ModifierUiModel.ModifierType.RATE,
                null
            )
            AmountTextUtils.setAmountText(
                binding.tvRateDetailFee,
                checkRateBillPaymentUiModel.totalFee,
                checkRateBillPaymentUiModel.totalFeeCurrency,
                R.dimen.dimen_default_text_size_smaller
            )
            AmountTextUtils.setAmountText(
                binding.tvRateDetailTax,
                checkRateBillPaymentUiModel.tax,
                checkRateBillPaymentUiModel.taxCurrency,
                R.dimen.dimen_default_text_size_smaller
            )
            AmountTextUtils.setAmountText(
                binding.tvRateDetailConvertedAmount,
                checkRateBillPaymentUiModel.convertedAmount,
                checkRateBillPaymentUiModel.convertedCurrency,
                R.dimen.dimen_default_text_size_smaller
            )
        }
        // Starts the use case with Unit; the two ViewModelCallback objects, numbered 1 and 2,
        // receive its outcomes, and the subscription is kept by the inputs object.
        transferViewModel.inputs.run {
            addDisposable(
                RxUtils.subscribeBy(
                    useCase.execute(Unit),
                    ViewModelCallback(this, 1),
                    ViewModelCallback(this, 2)
                )
            )
        }

        with(binding.atTitle) {
            // The toolbar's left button and the system back press both finish the whole activity
            // rather than popping this fragment.
            setLeftButtonListener {
                requireActivity().finish()
            }
        }
        // handle back press
        BackPressUtils.handleBackPress(this) {
            requireActivity().finish()
        }
        // Both buttons are throttled, so rapid repeated taps do not each run FragmentAction 2 or
        // 3.
        disposables.add(ClickUtils.throttleClick(binding.btTransferCancel, FragmentAction(this, 2)))
        disposables.add(ClickUtils.throttleClick(binding.btTransferConfirm, FragmentAction(this, 3)))
        disposables.add(
            AmountTextUtils.textChanges(
                binding.aactilTransferPaymentReason.actvAppAutocompleteTextView,
                schedulersProvider
            ).subscribe(FragmentConsumer(this, 5))
        )
        disposables.add(
            AmountTextUtils.textChanges(
                binding.aactilTransferPaymentFundSource.actvAppAutocompleteTextView,
                schedulersProvider
            ).subscribe(FragmentConsumer(this, 6))
        )
        // The fragment instance outlives its view, so this guard registers the launcher only once
        // when the view is created again.
        if (!::resultLauncher.isInitialized) {
            resultLauncher = registerForActivityResult(
                ActivityResultContracts.StartActivityForResult(),
                ResultCallbacks(this, 24)
            )
        }
        disposables.add(
            walletViewModel.outputs.walletBalance()
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe(FragmentConsumer(this, 0))
        )
        val transferPaymintObserver = transferViewModel.outputs
        // Transfer states pass through Mappers(21) before FragmentConsumer 1 handles them on the
        // ui scheduler.
        disposables.add(
            transferPaymintObserver.transferStateSubject.map(Mappers(21))
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe(FragmentConsumer(this, 1))
        )
        disposables.add(
            transferPaymintObserver._transferMoneyOptionUiModel
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe(FragmentConsumer(this, 2))
        )
        disposables.add(
            transferPaymintObserver._ticketCreated
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe(FragmentConsumer(this, 3))
        )
        // The loading flag drives the progress bar's visibility through VisibilityConsumer.
        disposables.add(
            transferPaymintObserver._isLoading
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe(VisibilityConsumer(14, binding.pbTransferpayment))
        )
        disposables.add(
            transferPaymintObserver.errors
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe(FragmentConsumer(this, 4))
        )
        // handle autocomplete
        val bankOptions = transferArgs.checkRateBillPaymentParcel.billPaymentParcel.transferReasons.map {
            com.bumptech.glide.c_2.k(it)
        }
        with(binding.aactilTransferPaymentReason) {
            setStringAdapter(bankOptions)
            // If the parcel holds exactly one reason, it is preselected; with two or more, or
            // none, the field is left for the user.
            if (bankOptions.size == 1) {
                setSelectedText(bankOptions[0])
            }
        }
    }

    // The members app.ekyc.CaseDispatcher reads on this screen (its view model, its
    // navigation arguments as a Lazy field, and the class-init constant).
    val viewModel: TransferPaymentViewModel get() = transferViewModel
    /**
     * A separate lazy reader of the same fragment arguments as transferArgs, exposed as a plain
     * JVM field.
     */
    @JvmField val navArgs: Lazy<TransferPaymentFragmentArgs> = navArgs()

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
