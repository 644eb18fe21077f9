/*
 * Runs the check-rate step of a bill payment. It builds its view binding by hand, fills the header
 * and rate line from the bill-payment parcel in the navigation arguments, and connects the inputs
 * to CheckRateBillPaymentViewModel. Control goes from createViewBinding to onViewCreated, which
 * seeds the view model's parcel and then calls onBindView. onBindView subscribes to the view
 * model's outputs and to the activity-scoped wallet data, observes them on the main scheduler and
 * adds each subscription to disposables. The view model's canSubmit flag also holds the current
 * rate direction, and updateRateText, the arrow click and the rate refresh all read or write it.
 */
package com.ralremex.passenger.wallet.ui.billpayment.checkrate

import com.ralremex.passenger.wallet.ui.binding
import com.ralremex.passenger.wallet.ui.*
import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.navigation.actions.Navigator
import app.schedulers.SchedulersProvider
import app.ui.binding2.AdvanceCheckRateBinding
import app.ui.clicks.throttleClicks
import app.ui.input.findViewByIdRecursive
import app.ui.input.setOnBackPressed
import app.ui2.disableView
import app.ui2.hideView
import app.ui2.setViewEnabled
import app.ui2.showView
import app.ui2.toggleRotation
import app.velrobex.CheckRateBillPaymentFragmentArgs
import app.velrobex.transferPaymentNavigationAction
import com.bumptech.glide.c_2
import com.ralremex.passenger.R
import com.ralremex.passenger.common.ui.custom.AppToolbar
import com.ralremex.passenger.common.ui.custom.InputRateAndCurrency
import com.ralremex.passenger.common.ui.custom.ProgressButton
import com.ralremex.passenger.wallet.ui.custom.AdvanceCheckRate
import com.ralremex.passenger.wallet.ui.dashboard.WalletDashboardViewModel
import com.faltenreich.skeletonlayout.SkeletonLayout
import com.google.android.gms.internal.mlkit_common.q_2
import com.google.android.play.core.assetpacks.l0_2
import javax.inject.Inject

class CheckRateBillPaymentFragment :
    Hilt_CheckRateBillPaymentFragment<AdvanceCheckRateBinding>() {
    @Inject
    lateinit var viewModelFactory: Navigator

    @Inject
    lateinit var schedulersProvider: SchedulersProvider

    // Set by the Hilt_ base like the other injected fields.
    @Inject
    lateinit var appsFlyerWrapper: analytics.AppsFlyerTracker

    var alertDialog: AlertDialog? = null

    /**
     * Scoped to the activity, so the wallet data read in onBindView comes from the same dashboard
     * model the activity holds, not a per-fragment copy.
     */
    val walletDashboardViewModel by activityViewModels<WalletDashboardViewModel>()

    /**
     * Scoped to this fragment and kept across view recreation, which is why onViewCreated only
     * seeds its parcel when none is set yet.
     */
    val checkRateViewModel by viewModels<CheckRateBillPaymentViewModel>()

    // The view model under the name the check-rate actions use.
    val checkRateViewModelStore: CheckRateBillPaymentViewModel get() = checkRateViewModel.viewModelSelf

    // The view model under the name the amount-input callback reads.
    val viewModel: CheckRateBillPaymentViewModel get() = checkRateViewModel

    /**
     * Read lazily from the fragment arguments; billPaymentParcel is the source for the header
     * texts, the rate currencies and any preset amount.
     */
    val navArgs by navArgs<CheckRateBillPaymentFragmentArgs>()

    /**
     * Looks up every required view under the inflated root, one after another, and returns the
     * binding only if all of them exist. Some views are only checked for presence and are not
     * passed to AdvanceCheckRateBinding. If any lookup fails, it throws a NullPointerException
     * naming that view's resource.
     */
    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): AdvanceCheckRateBinding {
        val view = inflater.inflate(R.layout.fragment_check_rate_bill_payment, parent, false)
        // Id of the view currently looked up, reported when it is missing
        var missingId = R.id.atCheckRateBillPayment
        val toolbar = findViewByIdRecursive(R.id.atCheckRateBillPayment, view) as AppToolbar?
        if (toolbar != null) {
            // missingId is moved forward before each lookup, so the thrown message names the first
            // view not found. For example, if the toolbar and button exist but clCheckRate does
            // not, the message names clCheckRate.
            missingId = R.id.btAdvancedCheckRateFromRecipientSendMoney
            val button = findViewByIdRecursive(R.id.btAdvancedCheckRateFromRecipientSendMoney, view) as ProgressButton?
            if (button != null) {
                missingId = R.id.clCheckRate
                val rate = findViewByIdRecursive(R.id.clCheckRate, view) as AdvanceCheckRate?
                if (rate != null) {
                    missingId = R.id.clWalletBalance
                    if (findViewByIdRecursive(R.id.clWalletBalance, view) as ConstraintLayout? != null) {
                        missingId = R.id.ivCheckRateBillPaymentHeaderBg
                        if (findViewByIdRecursive(R.id.ivCheckRateBillPaymentHeaderBg, view) as AppCompatImageView? != null) {
                            missingId = R.id.slCheckRateBillPayment
                            if (findViewByIdRecursive(R.id.slCheckRateBillPayment, view) as SkeletonLayout? != null) {
                                missingId = R.id.tvCheckRateBillPaymentAccountName
                                val accountNameView =
                                    findViewByIdRecursive(R.id.tvCheckRateBillPaymentAccountName, view) as AppCompatTextView?
                                if (accountNameView != null) {
                                    missingId = R.id.tvCheckRateBillPaymentAccountReferenceCode
                                    val referenceCodeView =
                                        findViewByIdRecursive(R.id.tvCheckRateBillPaymentAccountReferenceCode, view) as AppCompatTextView?
                                    if (referenceCodeView != null) {
                                        missingId = R.id.tvLicense
                                        if (findViewByIdRecursive(R.id.tvLicense, view) as AppCompatTextView? != null) {
                                            missingId = R.id.tvWalletBalanceAmount
                                            val walletBalanceView =
                                                findViewByIdRecursive(R.id.tvWalletBalanceAmount, view) as AppCompatTextView?
                                            if (walletBalanceView != null) {
                                                missingId = R.id.tvWalletBalanceHeader
                                                if (findViewByIdRecursive(R.id.tvWalletBalanceHeader, view) as AppCompatTextView?
                                                    != null
                                                ) {
                                                    missingId = R.id.viewHorizontal
                                                    if (findViewByIdRecursive(R.id.viewHorizontal, view) != null) {
                                                        return AdvanceCheckRateBinding(
                                                            view as ConstraintLayout, toolbar, button, rate,
                                                            accountNameView, referenceCodeView, walletBalanceView
                                                        )
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when some lookup returned null, because the fully nested success path
        // returns first.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The header and rate line are filled before onBindView subscribes to anything, so the
        // first render comes from the parcel and not from view-model emissions.
        val billPaymentParcel = navArgs.billPaymentParcel
        binding.apply {
            labelText.text = billPaymentParcel.serviceTitle
            valueText.text = billPaymentParcel.summary
            with(clCheckRate.advancedCheckRateDetailBinding) {
                tvCommonAdvancedCheckRateCurrentRate.showView()
                // Passes canSubmit in as the direction, and updateRateText then stores its
                // negation. For example, if canSubmit is true, the line is drawn from THB to the
                // parcel currency and canSubmit becomes false.
                updateRateText(checkRateViewModel.canSubmit)
                tvCommonAdvancedCheckRateDetailUpdatedTime.showView()
                tvCommonAdvancedCheckRateDetailUpdatedTime.text = getString(
                    R.string.wallet_bill_payment_check_rate_updated_at,
                    navArgs.billPaymentParcel.updatedAt
                )
            }
            // The submit button starts disabled. It is enabled later by the submitEnabled and
            // loading streams or by setSubmitEnabled.
            btAdvancedCheckRateFromRecipientSendMoney.disableView()
            val viewModelSelf = checkRateViewModel.viewModelSelf
            val checkRateParcelable = navArgs.billPaymentParcel
            // Keeps a parcel the view model already holds, for example after the view is recreated
            // while the view model survives, rather than overwriting it with the argument.
            if (viewModelSelf.checkRateParcelable == null) {
                viewModelSelf.checkRateParcelable = checkRateParcelable
            }

            showSkeleton(clCheckRate.slBillPaymentCheckRateBanner, null)

            // The promo block starts hidden and updateArrow(false) sets the arrow's starting
            // state. The promoRateText stream can later show the promo view.
            clCheckRate.promoCodeLayout.hideView()
            updateArrow(false)
        }
        onBindView(binding)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun onBindView(
        binding: AdvanceCheckRateBinding
    ) {
        // The toolbar's left button and the system back press both just navigate up, so leaving
        // this screen does not pass through the view model.
        binding.toolbar.setLeftButtonListener {
            findNavController().navigateUp()
        }
        setOnBackPressed {
            findNavController().navigateUp()
        }
        val submitClicks = binding.btAdvancedCheckRateFromRecipientSendMoney.throttleClicks(transferPaymentNavigationAction())
        disposables.add(submitClicks)

        val rateCheck = binding.clCheckRate
        disposables.add(rateCheck.advancedCheckRateDetailBinding.ivCommonAdvancedCheckRateArrow.throttleClicks { onExpandableArrowClick() })

        disposables.add(rateCheck.advancedCheckRateDetailBinding.tvCommonAdvancedCheckRateCurrentRate.throttleClicks { onExpandableArrowClick() })

        // Whatever l0_2.e emits for the payout amount field is filtered by distinctUntilChanged,
        // so repeating the same value does not start another check. Each distinct value goes to
        // handleCheckRateInput with true, marking the payout field as the source.
        disposables.add(l0_2.e(rateCheck.iracvCommonAdvancedCheckRatePayout.etInputRateAndCurrencyAmount, schedulersProvider, 2000L)
            .distinctUntilChanged()
            .subscribe { amount ->
                checkRateViewModel.viewModelSelf.handleCheckRateInput(true, amount?.text?.toString())
            })

        // Text changes reported by the check-rate view go through handleOnCheckRateTextChanged,
        // which calls the same handler with false as the source flag.
        rateCheck.setHandleOnCheckRateTextChanged(::handleOnCheckRateTextChanged)

        // A blank promo code only disables submit and sends no request. Any other code is trimmed
        // and passed to checkRateWithPromoCode with false.
        rateCheck.vCommonAdvancedCheckRatePromoCode.setApplyActionListener { promoCode ->
            if (promoCode.isBlank()) {
                setViewEnabled(binding.btAdvancedCheckRateFromRecipientSendMoney, false)
            } else {
                checkRateViewModel.checkRateWithPromoCode(promoCode.trim(), false)
            }
        }

        // hide() exposes the wallet stream without its subject type. Each balance builds a new
        // CheckRateBillPaymentObserver with kind 0 and hands the balance to it on the main thread.
        val walletObservable = walletDashboardViewModel.walletData.hide()
        val walletSubscribed = walletObservable.subscribeOn(schedulersProvider.io())
        disposables.add(walletSubscribed.observeOn(schedulersProvider.main()).subscribe { balance ->
            app.velrobex.CheckRateBillPaymentObserver(this, 0).accept(balance)
        })

        // The rated bill payment (CheckRateBillPaymentObserver 1) and the quotation's
        // errors, the balance and limit checks among them (any other kind).
        disposables.add(checkRateViewModel.uiModelSubject.observeOn(schedulersProvider.main())
            .subscribe(app.velrobex.CheckRateBillPaymentObserver(this, 1)))
        // One observer instance serves as both the value and the error consumer, so a failed
        // quotation and an emitted one are handled by the same kind-4 observer.
        val quotationErrors = app.velrobex.CheckRateBillPaymentObserver(this, 4)
        disposables.add(checkRateViewModel.rateSubject.observeOn(schedulersProvider.main())
            .subscribe(quotationErrors, quotationErrors))

        val viewModelOutputs = checkRateViewModel.viewModelOutputs
        // An emitted true enables submit and false disables it, because setButtonLoading passes
        // its argument straight to setViewEnabled.
        val uiModelObservable = viewModelOutputs.submitEnabled.subscribeOn(schedulersProvider.io())
        disposables.add(uiModelObservable.observeOn(schedulersProvider.main()).subscribe { isEnabled ->
            setButtonLoading(isEnabled)
        })

        val currentDisplayRateObservable = viewModelOutputs._currentDisplayRate.subscribeOn(schedulersProvider.io())
        // Since updateRateText stores canSubmit as the negation of its direction, passing
        // !canSubmit redraws the line in the direction it already shows, with the parcel's values.
        disposables.add(currentDisplayRateObservable.observeOn(schedulersProvider.main()).subscribe {
            updateRateText(!checkRateViewModel.canSubmit)
        })

        val loadingObservable = viewModelOutputs._loading.subscribeOn(schedulersProvider.io())
        // The loading flag is inverted, so the button is disabled while a quotation is loading and
        // enabled again when loading ends.
        disposables.add(loadingObservable.observeOn(schedulersProvider.main()).subscribe { isLoading ->
            setButtonLoading(!isLoading)
        })

        val ioScheduler = schedulersProvider.io()
        val rateObservable = viewModelOutputs.promoRateText.subscribeOn(ioScheduler)
        // An empty promo rate text hides the promo view and any other text shows it.
        disposables.add(rateObservable.observeOn(schedulersProvider.main()).subscribe { rate ->
            if (rate.isEmpty()) {
                binding.clCheckRate.vCommonAdvancedCheckRatePromoCode.hideView()
            } else {
                binding.clCheckRate.vCommonAdvancedCheckRatePromoCode.showView()
            }
        })

        with(navArgs.billPaymentParcel) {
            val amount = amount
            val countryCode =
                country.isoCode
            val checkRateBinding = binding.clCheckRate.checkRateBinding
            // A preset amount from the parcel is written into the amount field and the field is
            // locked, so the user cannot change a fixed bill amount. When the amount is null or
            // blank the field stays editable. The country and currency are set in both cases.
            if (!amount.isNullOrBlank()) {
                (checkRateBinding.inputRateAndCurrency as InputRateAndCurrency).setAmount(c_2.z(amount, 2))
                setViewEnabled(
                    (checkRateBinding.inputRateAndCurrency as InputRateAndCurrency).etInputRateAndCurrencyAmount,
                    false
                )
            }
            (checkRateBinding.inputRateAndCurrency as InputRateAndCurrency).setCountryAndCurrency(countryCode, currency)
        }
    }

    // What the check-rate actions call on this screen: the rate line for a direction, the
    // submit button's enabled state and the last check-rate result they clear when the flow closes.
    fun updateRateDisplay(isThaiRate: Boolean) = updateRateText(isThaiRate)

    /**
     * Enables or disables the submit button directly, bypassing the view-model streams.
     */
    fun setSubmitEnabled(enabled: Boolean) = setViewEnabled(binding.btAdvancedCheckRateFromRecipientSendMoney, enabled)

    /**
     * Holds the last check-rate result as set from outside. Nothing in this fragment reads it.
     */
    var lastCheckRateResult: Any? = null

    // The check-rate actions check the rate again for the amount entered so far.
    fun refreshCheckRate(fromPayoutField: Boolean?) =
        checkRateViewModel.viewModelSelf.handleCheckRateInput(fromPayoutField ?: false, checkRateViewModel.receiveAmountText)

    private fun handleOnCheckRateTextChanged(input: String?) {
        checkRateViewModel.viewModelSelf.handleCheckRateInput(false, input)
    }

    fun setButtonLoading(showing: Boolean) {
        setViewEnabled(binding.btAdvancedCheckRateFromRecipientSendMoney, showing)
    }

    /**
     * The disable value is passed to toggleRotation as shouldRotate. The callback shows the
     * updated-time line when the arrow reports expanded and hides it otherwise.
     */
    fun updateArrow(
        disable: Boolean?
    ) {
        val detailBinding = binding.clCheckRate.advancedCheckRateDetailBinding
        detailBinding.ivCommonAdvancedCheckRateArrow.toggleRotation(
            shouldRotate = disable
        ) { isExpanded ->
            if (isExpanded) {
                detailBinding.tvCommonAdvancedCheckRateDetailUpdatedTime.showView()
            } else {
                detailBinding.tvCommonAdvancedCheckRateDetailUpdatedTime.hideView()
            }
        }
    }

    private fun onSubmit() {
        findNavController().navigate(
            CheckRateBillPaymentFragmentDirections.actionCheckRateBillPaymentPostToConfirm(
                navArgs.billPaymentParcel
            )
        )
    }

    /**
     * Uses !canSubmit, which equals the direction last passed to updateRateText, as the arrow's
     * rotate argument, so the arrow follows the current rate direction.
     */
    private fun onExpandableArrowClick() {
        updateArrow(!checkRateViewModel.canSubmit)
    }

    /**
     * Writes the direction into canSubmit and builds the rate line from it. When true, the line
     * goes from the currency_thb string to the parcel currency, and when false the two are
     * swapped. For example, with parcel currency USD and true, it reads from THB to USD. A null
     * currentValue is passed on as "0".
     */
    fun updateRateText(
        isThaiRate: Boolean
    ) {
        checkRateViewModel.canSubmit = !isThaiRate
        val billPaymentParcel = navArgs.billPaymentParcel
        val context = requireContext()
        val currenciesFrom = if (isThaiRate) {
            getString(R.string.currency_thb)
        } else {
            billPaymentParcel.currency
        }
        val currentValue = billPaymentParcel.currentValue
        val amountFrom = c_2.b(currentValue ?: "0", isThaiRate)
        val currenciesTo = if (isThaiRate) {
            billPaymentParcel.currency
        } else {
            getString(R.string.currency_thb)
        }
        val data = q_2.a(context, currenciesFrom, amountFrom, currenciesTo)

        binding.clCheckRate.advancedCheckRateDetailBinding.tvCommonAdvancedCheckRateCurrentRate.text = data
    }
}
