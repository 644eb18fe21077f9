/*
 * Binds an advanced check-rate form to an AdvancedCheckRateViewModel for the screens built on this
 * class. The form has a send amount field (payoutRate), a receive amount field (checkRate), a
 * promo code view, a payout method dropdown and a detail block. observeViewModel subscribes five
 * view model streams on the io scheduler and delivers them on the ui scheduler, while
 * bindInputListeners and observeAmounts wire the fields' clicks, text watchers and amount streams
 * back toward the view model. bindUiModel fills the form from a quotation, and handleError maps
 * each QuotationError case onto field or promo messages; both dispose the two amount subscriptions
 * before observeAmounts rebuilds them. The form binding comes through a chain of open hooks, and a
 * subclass must override one link of that chain.
 */
package com.ralremex.passenger.ui.checkrate.advanced

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ImageSpan
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.fragment.app.viewModels
import com.ralremex.passenger.R
import com.ralremex.passenger.common.data.error.quotation.QuotationError
import com.ralremex.passenger.common.data.model.data.ModifierUiModel
import com.ralremex.passenger.common.ui.base.BaseViewBindingFragment
import com.ralremex.passenger.common.ui.custom.InputRateAndCurrency
import com.ralremex.passenger.data.model.data.AmountCurrencyUiModel
import com.ralremex.passenger.data.model.parcelable.AdvancedCheckRateParcel
import com.ralremex.passenger.ui.checkrate.advanced.uimodel.AdvancedCheckRateUiModel
import com.ralremex.passenger.ui.custom.PromoCodeView
import com.faltenreich.skeletonlayout.SkeletonLayout
import com.google.android.play.core.appupdate.m_2
import com.google.android.play.core.assetpacks.l0_2
import app.binding.AdvancedCheckRateBinding
import binding.AdvancedCheckRateDetailBinding
import app.checkrate.FragmentUiConsumer as AdvancedCheckRateObserver
import app.checkrate.AdvancedCheckRateObserver as AmountInputConsumer
import app.checkrate.AmountTextWatcher
import checkrate.DetailClickConsumer
import app.checkrate.ErrorHandlerReference
import app.checkrate.FormActionHandler
import app.checkrate.ViewModelClearRunnable as QuotationFinishAction
import app.checkrate.QuotationResponseHandler
import app.checkrate.ViewModelUiConsumer as QuotationSubscribeConsumer
import clicks.throttleClicks
import io.reactivex.rxjava3.internal.disposables.DisposableHelper
import javax.inject.Inject
import app.navigation.actions.Navigator
import quotation.QuotationRequest
import io.reactivex.rxjava3.disposables.Disposable
import rx.subscribeWithHandlers
import schedulers.SchedulersProvider
import ui.disableView
import ui.hideView
import ui.showView
import androidx.viewbinding.ViewBinding
import views.findViewByIdRecursive
import views.showToast
import android.view.LayoutInflater
import android.view.ViewGroup
import databinding.LayoutAdvancedCheckRateBinding
import disposables.CompositeDisposable

abstract class BaseAdvancedCheckRateFragment<VB : ViewBinding> : BaseViewBindingFragment<VB>() {

    /**
     * Resolves through contentBinding, then getCheckRateBinding, then advancedCheckRateBinding; if
     * a subclass overrides none of them, every method here that touches the form throws
     * IllegalStateException on first use.
     */
    open val advancedBinding: AdvancedCheckRateBinding get() = contentBinding
    /** The check-rate binding under the name FormActionHandler reads it by. */
    fun getAdvancedCheckRateLayout(): AdvancedCheckRateBinding = advancedBinding

    /**
     * Does nothing here. bindUiModel calls it with true as its last step and onAmountTextChanged
     * calls it with false on each amount edit, so an override sees the form inactive from a
     * keystroke until the next quotation is bound.
     */
    open fun setFormActive(isActive: Boolean) {}
    /**
     * Ends in setButtonEnabled, which does nothing here: setSubmitEnabled(true) calls
     * setSendButtonEnabled(true), which calls setButtonEnabled(true).
     */
    open fun setSubmitEnabled(isSubmitEnable: Boolean) = setSendButtonEnabled(isSubmitEnable)
    /**
     * Runs showLoading, then setSubmitLoading, setSendButtonLoading and setButtonLoading; it never
     * reaches setContentLoading.
     */
    open fun showLoading(show: Boolean) = setSubmitLoading(show)

    /*
     * The screens built on this class name its hooks differently (home: advancedCheckRate*,
     * setSubmit*, setCheckRateLoading; check rate: contentBinding, setSendButton*, setContentLoading;
     * with recipient: getCheckRateBinding, setButton*). Each name is an open member here that
     * forwards along its chain, so a screen overrides the one name it uses.
     */
    open val contentBinding: AdvancedCheckRateBinding get() = getCheckRateBinding()
    /** A screen that gives its nested form as advancedCheckRateBinding (home) gets that form bound here. */
    open fun getCheckRateBinding(): AdvancedCheckRateBinding =
        advancedCheckRateBinding?.let { AdvancedCheckRateBinding.bind(it.root) }
            ?: throw IllegalStateException("This screen has no check-rate binding")
    /**
     * With the default null, getCheckRateBinding throws. When overridden, getCheckRateBinding
     * calls bind on this layout's root on every call, so each read of advancedBinding along this
     * path makes a new binding object over the same views.
     */
    open val advancedCheckRateBinding: LayoutAdvancedCheckRateBinding? get() = null
    /**
     * Forwards to viewModel, but the methods in this class read viewModel directly, so overriding
     * only this property does not change the view model they use.
     */
    open val advancedCheckRateViewModel: AdvancedCheckRateViewModel get() = viewModel
    open fun setSendButtonEnabled(sendButtonEnabled: Boolean) = setButtonEnabled(sendButtonEnabled)
    open fun setButtonEnabled(enabled: Boolean) {}
    /**
     * Overriding setSubmitLoading, setSendButtonLoading or setButtonLoading catches every
     * showLoading call made here, including those from handleError and showSkeleton.
     */
    open fun setSubmitLoading(isLoading: Boolean) = setSendButtonLoading(isLoading)
    open fun setSendButtonLoading(sendButtonLoading: Boolean) = setButtonLoading(sendButtonLoading)
    open fun setButtonLoading(loading: Boolean) {}
    /**
     * Kept apart from the showLoading chain: nothing in this class calls setCheckRateLoading or
     * setContentLoading.
     */
    open fun setCheckRateLoading(isLoading: Boolean) = setContentLoading(isLoading)
    open fun setContentLoading(isLoading: Boolean) {}
    /**
     * renderUiModel calls submitUiModel, which calls bindUiModel, so an override of bindUiModel
     * changes all three entry points.
     */
    open fun submitUiModel(uiModel: AdvancedCheckRateUiModel) = bindUiModel(uiModel)
    open fun renderUiModel(uiModel: AdvancedCheckRateUiModel) = submitUiModel(uiModel)
    /**
     * initView and initCheckRateViews only attach input listeners, so a screen that uses them must
     * also start observeViewModel through initObserver or observeCheckRate.
     */
    open fun initView() = bindInputListeners()
    open fun initCheckRateViews() = bindInputListeners()
    /** The check-rate screen's one call: its inputs and the view model's streams (the others call the two apart). */
    open fun bindContent() {
        bindInputListeners()
        observeViewModel()
    }
    /**
     * Each call to initObserver, observeCheckRate or observeViewModel adds five more subscriptions
     * to disposables, so a screen should make only one such call per view.
     */
    open fun initObserver() = observeViewModel()
    open fun observeCheckRate() = observeViewModel()
    /**
     * Does nothing here; skeleton setup goes through setupCheckRateSkeleton or showSkeleton.
     */
    open fun initSkeleton() {}
    fun setupCheckRateSkeleton(skeletonView: SkeletonLayout) = showSkeleton(skeletonView)
    /**
     * Java callers see this method as addSkeletonLayoutTo. Its body calls an addSkeletonLayout
     * with skeletonView as receiver, not this two-argument member.
     */
    @JvmName("addSkeletonLayoutTo")
    fun addSkeletonLayout(skeletonView: SkeletonLayout, radius: Float? = null) = skeletonView.addSkeletonLayout(radius)
    /**
     * Returns null by default; createViewBinding hands back whatever a subclass inflates here as
     * the screen's VB.
     */
    open fun inflateBinding(layoutInflater: LayoutInflater, group: ViewGroup?): VB? = null
    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): VB? =
        inflateBinding(inflater, container)
    /**
     * These three are aliases. The detail alias walks the view tree on every read, just as
     * detailBinding does.
     */
    val schedulerProvider: SchedulersProvider get() = schedulersProvider
    val disposeBag: CompositeDisposable get() = disposables
    val advancedCheckRateDetailBinding: AdvancedCheckRateDetailBinding get() = detailBinding

    /**
     * Must be injected before observeViewModel or observeAmounts run; reading the lateinit
     * property earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var schedulersProvider: SchedulersProvider

    @Inject
    lateinit var selectPayoutMethodNavigator: Navigator

    /**
     * viewModels() scopes the view model to this fragment. The property is open, so a subclass can
     * swap in another delegate, such as a shared one.
     */
    open val viewModel: AdvancedCheckRateViewModel by viewModels()

    /**
     * Holds the payoutRate amount subscription made by observeAmounts. clearDisposables disposes
     * it but keeps the reference until observeAmounts overwrites it.
     */
    var sendAmountDisposable: Disposable? = null
    /**
     * Holds the checkRate amount subscription, under the same dispose and overwrite rules as
     * sendAmountDisposable.
     */
    var receiveAmountDisposable: Disposable? = null

    /**
     * A QuotationError writes its message into the form and rebuilds the amount subscriptions. Any
     * other Throwable becomes a toast. Both paths end with showLoading(false).
     */
    open fun handleError(error: Throwable) {
        when (error) {
            is QuotationError -> {
                val binding = advancedBinding
                when (error) {
                    is QuotationError.GetSendQuotationError -> {
                        // The message resource is filled with the error's display amount, or with
                        // "" when amountError is null.
                        val message = getString(error.readableMessageRes, error.amountError?.getDisplayAmount() ?: "")
                        (binding.payoutRate as InputRateAndCurrency).setError(message)
                        val checkRate = binding.checkRate as InputRateAndCurrency
                        checkRate.setAmount("")
                        // A send-amount error shows only on the send field. Any other
                        // send-quotation error also shows on the receive field, whose amount has
                        // already been emptied.
                        if (!error.isSendAmountError) checkRate.setError(message)
                    }
                    is QuotationError.GetReceiveQuotationError -> {
                        // The amount is joined with the receive field's currency, so amount "50"
                        // with currency "USD" fills the message with "50 USD".
                        val receiveAmount =
                            "${error.amountError?.amount} ${(binding.checkRate as InputRateAndCurrency).getCurrency()}"
                        val message = getString(error.readableMessageRes, receiveAmount)
                        (binding.checkRate as InputRateAndCurrency).setError(message)
                        val payoutRate = binding.payoutRate as InputRateAndCurrency
                        payoutRate.setAmount("")
                        // Mirrors the send case: a receive-amount error stays on the receive
                        // field, and otherwise the emptied send field shows it too.
                        if (!error.isReceiveAmountError) payoutRate.setError(message)
                    }
                    is QuotationError.PromoCodeLimitReachError -> {
                        val promoCode = binding.promoCode as PromoCodeView
                        // The promo view can be gone, so it is shown before its error state is
                        // set; the other two promo cases do the same.
                        if (promoCode.isGone) promoCode.showView()
                        promoCode.setState(PromoCodeView.State.Error(R.string.error_promo_code_limit_reach))
                    }
                    is QuotationError.PromoCodeQuotationError -> {
                        val promoCode = binding.promoCode as PromoCodeView
                        if (promoCode.isGone) promoCode.showView()
                        promoCode.setState(PromoCodeView.State.Error(R.string.error_promo_code_invalid))
                    }
                    is QuotationError.PromoCodeConditionNotMetError -> {
                        val promoCode = binding.promoCode as PromoCodeView
                        if (promoCode.isGone) promoCode.showView()
                        // The condition-not-met message gets the error's amount and promo code,
                        // each "" when null, with an empty middle field.
                        promoCode.setState(PromoCodeView.State.Error(
                            R.string.error_promo_code_condition_not_met,
                            AmountCurrencyUiModel(
                                error.amountError?.amount ?: "",
                                "",
                                error.promoCode ?: ""
                            )
                        ))
                    }
                    else -> {
                        (binding.checkRate as InputRateAndCurrency).setAmount("")
                        // For any other quotation error, the detail lines are reset to the fixed
                        // strings below with no modifiers, the promo view and the form state's
                        // promo code are cleared, and the receive amount is emptied.
                        val modifiers = emptyList<ModifierUiModel>()
                        bindDetails(
                            modifiers = modifiers,
                            totalFee = "0.00",
                            totalTax = "0.00",
                            taxRate = "7.0",
                            volumeRate = "0.00"
                        )
                        (advancedBinding.promoCode as PromoCodeView).setState(PromoCodeView.State.Clear(0))
                        viewModel.formState().setPromoCode("")
                        // formState() must return an AdvancedCheckRateViewModel here, otherwise
                        // this cast throws ClassCastException.
                        val model = viewModel.formState() as AdvancedCheckRateViewModel
                        val uiModel = model._uiModel.value
                        // Skipped when no quotation has been shown yet, since there is then no ui
                        // model to strip.
                        if (uiModel != null) {
                            // Drop the promo-related values and modifiers from the last shown quotation
                            val clearedUiModel = uiModel.copy(
                                discountAmount = "",
                                discountFee = "",
                                modifiers = modifiers
                            )
                            // Pushes a display rate rebuilt from the stripped model. It keeps
                            // isThaiRate from the current value, or false when the subject has
                            // none yet, and passes null as the last argument.
                            val currentDisplayRate = model._currentDisplayRate
                            val displayRate = currentDisplayRate.value
                            currentDisplayRate.onNext(
                                app.rate.DisplayRates.of(
                                    clearedUiModel,
                                    displayRate?.isThaiRate ?: false,
                                    null
                                )
                            )
                        }
                    }
                }
                // Runs for every QuotationError case, so the amount subscriptions are always
                // disposed before observeAmounts makes new ones.
                clearDisposables()
                observeAmounts()
            }
            else -> {
                val context = requireContext()
                // The toast text comes from e_2.p applied to the context and the error.
                showToast(com.bumptech.glide.e_2.p(context, error))
            }
        }

        // Runs on both branches, so loading ends whatever kind of error arrived.
        showLoading(false)
    }

    /**
     * A typed amount (AdvancedCheckRateObserver; true = iracvAdvancedCheckRatePayout, the
     * payoutRate field whose subscription observeAmounts keeps as sendAmountDisposable, false = the
     * receive field). The view model quotes by the amount sent, so only the send field asks for a
     * quote, through submitPromoCode: the handler of a typed amount under another
     * name (its text is checked and stripped as an amount, c_2.o and c_2.A), which clears both
     * fields' messages before it asks, so a refused amount's message goes with the next amount.
     */
    fun onAmountChanged(amount: String, isPayout: Boolean) {
        // A trace: onAmountChanged("100", true) calls submitPromoCode("100", true), which clears
        // both fields' errors and calls requestQuote("100"); onAmountChanged("100", false) does
        // nothing.
        if (isPayout) submitPromoCode(amount, isPayout)
    }

    /**
     * Either field is null until observeAmounts has run once, and the safe call then skips it.
     */
    fun clearDisposables() {
        sendAmountDisposable?.let { it.dispose() }
        receiveAmountDisposable?.let { it.dispose() }
    }

    /**
     * Final, so no screen can skip disposing the amount subscriptions; they are disposed after the
     * base class's onDestroyView.
     */
    final override fun onDestroyView() {
        super.onDestroyView()
        clearDisposables()
    }

    /**
     * Callers here dispose the old pair through clearDisposables first. Calling this without that
     * leaves the earlier subscriptions live next to the new ones.
     */
    fun observeAmounts() {
        val binding = advancedBinding
        // distinctUntilChanged passes a value only when it differs from the one before, so "100",
        // "100", "150" reaches the consumer as "100" then "150". The consumer's last argument is 0
        // for payoutRate and 1 for checkRate.
        sendAmountDisposable = l0_2.e(
            (binding.payoutRate as InputRateAndCurrency).getEtInputRateAndCurrencyAmount(),
            schedulersProvider,
            2000L
        )
            .distinctUntilChanged()
            .subscribe(AmountInputConsumer(this, binding, 0))
        receiveAmountDisposable = l0_2.e(
            (binding.checkRate as InputRateAndCurrency).getEtInputRateAndCurrencyAmount(),
            schedulersProvider,
            2000L
        )
            .distinctUntilChanged()
            .subscribe(AmountInputConsumer(this, binding, 1))
    }

    /**
     * The corner radius comes from the skeleton_mask_corner_radius dimension in pixels. Loading is
     * then switched on through the showLoading chain.
     */
    fun showSkeleton(skeletonView: SkeletonLayout) {
        addSkeletonLayout(
            skeletonView,
            resources.getDimensionPixelSize(
                R.dimen.skeleton_mask_corner_radius
            ).toFloat()
        )
        showLoading(true)
    }

    /**
     * Used when a quotation ui model arrives. It fills every part of the form, rebuilds the amount
     * subscriptions and marks the form active.
     */
    open fun bindUiModel(uiModel: AdvancedCheckRateUiModel) {
        // The amount subscriptions are disposed first, so no amount subscription is live while
        // setAmount writes the quoted amounts into both fields below.
        clearDisposables()

        val binding = advancedBinding
        (binding.updatedTime as AppCompatTextView).text =
            getString(R.string.advanced_check_rate_updated_at, uiModel.rateUpdatedAt)
        val checkRate = binding.checkRate as InputRateAndCurrency
        // Each field loses focus before its amount is replaced. The receive field gets
        // receiveAmount and the send field gets depositAmount.
        checkRate.clearFocus()
        checkRate.setAmount(uiModel.receiveAmount)
        com.google.android.gms.internal.mlkit_common.q_2.u(requireContext(), checkRate)
        val payoutRate = binding.payoutRate as InputRateAndCurrency
        payoutRate.clearFocus()
        payoutRate.setAmount(uiModel.depositAmount)
        com.google.android.gms.internal.mlkit_common.q_2.u(requireContext(), payoutRate)

        val promoCode = advancedBinding.promoCode as PromoCodeView
        // Shown here in case an earlier state left the promo view gone.
        if (promoCode.isGone) promoCode.showView()
        promoCode.setState(uiModel.promoCodeState)
        // The converted-amount line is filled from uiModel.convertedAmount, passed as volumeRate.
        bindDetails(
            modifiers = uiModel.modifiers,
            totalFee = uiModel.totalFee,
            totalTax = uiModel.tax,
            taxRate = uiModel.taxRate,
            volumeRate = uiModel.convertedAmount
        )

        val detail = detailBinding
        // The SLA text comes from c_2.d using timeToMoneyUnit and timeToMoney.
        val slaText = androidx.camera.core.c_2.d(requireContext(), uiModel.timeToMoneyUnit, uiModel.timeToMoney)
        val slaView = detail.tvAdvancedCheckRateSla as AppCompatTextView
        val builder = SpannableStringBuilder()
        val context = requireContext()
        // The trailing space is replaced by a question mark icon
        val slaSpan = SpannableString(slaText + "  ")
        val drawable = ContextCompat.getDrawable(context, R.drawable.ic_question_mark1)
        // Without the drawable, the text keeps its two trailing spaces and shows no icon.
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            slaSpan.setSpan(ImageSpan(drawable), slaSpan.length - 1, slaSpan.length, 33)
        }
        builder.append(slaSpan)
        slaView.text = SpannedString(builder)

        // The payout method dropdown is bound with the same binding class
        val payoutMethodDropdown = binding.payoutMethodDropdown as AdvancedCheckRateBinding
        (payoutMethodDropdown.promoCode as AppCompatImageView).setImageResource(m_2.h(uiModel.payoutMethod))
        (payoutMethodDropdown.updatedTime as AppCompatTextView).text = m_2.j(requireContext(), uiModel.payoutMethod)

        // The amount subscriptions are rebuilt only after every field is set, then the form is
        // marked active.
        observeAmounts()
        setFormActive(true)
    }

    /**
     * Fills the form from the parcel: the update time, the minimum send amount and the promo text,
     * then the payout method details derived from it.
     */
    fun bindParcel(advancedCheckRateParcel: AdvancedCheckRateParcel) {
        val binding = advancedBinding
        (binding.updatedTime as AppCompatTextView).text =
            getString(R.string.advanced_check_rate_updated_at, advancedCheckRateParcel.updatedAt)

        val payoutRate = binding.payoutRate as InputRateAndCurrency
        payoutRate.setAmount(advancedCheckRateParcel.minimumAmount)
        // The send field always gets the fixed country and currency pair here, while the receive
        // field takes the parcel's country and currency.
        payoutRate.setCountryCurrency("TH", "THB")
        (binding.checkRate as InputRateAndCurrency).setCountryCurrency(
            advancedCheckRateParcel.country.countryCode,
            advancedCheckRateParcel.currency
        )

        (binding.promoCode as PromoCodeView).setText(advancedCheckRateParcel.promoCode)

        // payoutMethodUiModel comes from k_2.o applied to the parcel. The updated time and receive
        // currency written below go through advancedBinding again and replace the values set
        // above.
        val payoutMethodUiModel = kotlin.jvm.internal.k_2.o(advancedCheckRateParcel)
        val payoutBinding = advancedBinding
        (payoutBinding.updatedTime as AppCompatTextView).text = getString(
            R.string.advanced_check_rate_updated_at,
            payoutMethodUiModel.updatedAt
        )
        (payoutBinding.checkRate as InputRateAndCurrency).setCountryCurrency(
            payoutMethodUiModel.country.countryCode,
            payoutMethodUiModel.currency
        )
        val payoutMethodDropdown = payoutBinding.payoutMethodDropdown as AdvancedCheckRateBinding
        (payoutMethodDropdown.promoCode as AppCompatImageView).setImageResource(payoutMethodUiModel.paymentMethodImageRes)
        (payoutMethodDropdown.updatedTime as AppCompatTextView).text =
            m_2.j(requireContext(), payoutMethodUiModel.payoutMethod)
        // The dropdown is disabled and its payoutRate group hidden, so the payout method cannot be
        // changed from this form.
        payoutMethodDropdown.rootLayout.disableView()
        (payoutMethodDropdown.payoutRate as Group).hideView()
    }

    /**
     * Both fields' errors are cleared first, whichever branch follows.
     */
    fun submitPromoCode(promoCode: String, isCleared: Boolean) {
        val binding = advancedBinding
        (binding.payoutRate as InputRateAndCurrency).setError(null)
        (binding.checkRate as InputRateAndCurrency).setError(null)
        // With isCleared true, the text goes straight to requestQuote.
        if (isCleared) {
            viewModel.formState().requestQuote(promoCode)
        } else {
            val model = viewModel.formState() as AdvancedCheckRateViewModel
            // With isCleared false, a blank text, a parcel subject with no value, or c_2.o
            // returning false leaves nothing done beyond the cleared errors.
            if (!promoCode.isBlank()) {
                val parcelSubject = model.advancedCheckRateParcel
                if (parcelSubject.hasValue() && com.bumptech.glide.c_2.o(promoCode)) {
                    val parcel = parcelSubject.value as AdvancedCheckRateParcel
                    // The request uses the parcel's destination, the model's send currency, user
                    // state and promo code, the text passed through c_2.A, a null, and 8.
                    val request = QuotationRequest(
                        parcel.destinationId,
                        model.sendCurrency,
                        com.bumptech.glide.c_2.A(promoCode), null,
                        model.userState, model.promoCode,
                        8
                    )
                    val quotation = model.checkRateService.execute(request) as io.reactivex.rxjava3.core.Single<com.ralremex.passenger.common.service.response.invoice.NeoQuotationResponse>
                    // doOnSubscribe and doFinally wrap the request with the model's start and
                    // finish actions. Errors go to model._error and responses to the handler that
                    // gets the parcel.
                    val subscribedQuotation = quotation.doOnSubscribe(QuotationSubscribeConsumer(model, 0))
                    // The subscription goes to the view model's disposables, not this fragment's,
                    // so it is not disposed with the view.
                    model.addDisposable(
                        app.util2.ObservableUtils.subscribe(
                            subscribedQuotation.doFinally(QuotationFinishAction(model, 0)),
                            ErrorHandlerReference(model._error, 2),
                            QuotationResponseHandler(model, parcel, 0)
                        )
                    )
                }
            }
        }
    }

    /**
     * The fee line goes through d_2.l with the modifiers and FEE type. The VAT line shows totalTax
     * and taxRate, and the converted line shows volumeRate.
     */
    fun bindDetails(
        modifiers: List<ModifierUiModel>,
        totalFee: String,
        totalTax: String,
        taxRate: String,
        volumeRate: String
    ) {
        val detail = detailBinding
        val totalFeeString = getString(R.string.advanced_check_rate_total_fee, totalFee)
        val totalFeeView = detail.tvAdvancedCheckRateDetailTotalFee as AppCompatTextView
        com.bumptech.glide.d_2.l(totalFeeView, totalFeeString, modifiers, ModifierUiModel.ModifierType.FEE, null)
        (detail.tvAdvancedCheckRateDetailTotalTax as AppCompatTextView).text =
            getString(R.string.advanced_check_rate_vat, totalTax, taxRate)
        (detail.tvAdvancedCheckRateDetailConvertedAmount as TextView).text =
            getString(R.string.advanced_check_rate_amount_converted, volumeRate)
    }

    /**
     * addTextChangedListener adds a watcher rather than replacing one, so a second call makes
     * every amount edit fire two watchers and adds two more click subscriptions.
     */
    open fun bindInputListeners() {
        val binding = advancedBinding
        val currentRateView = detailBinding.tvAdvancedCheckRateCurrentRate as AppCompatTextView
        // Current rate clicks use DetailClickConsumer index 0 and SLA clicks use index 1; both
        // subscriptions live in disposables.
        val currentRateClicks = throttleClicks(currentRateView, DetailClickConsumer(this, 0))
        val compositeDisposable = disposables
        compositeDisposable.add(currentRateClicks)
        (binding.payoutRate as InputRateAndCurrency).getEtInputRateAndCurrencyAmount()
            .addTextChangedListener(AmountTextWatcher(this, 0))
        (binding.checkRate as InputRateAndCurrency).getEtInputRateAndCurrencyAmount()
            .addTextChangedListener(AmountTextWatcher(this, 1))
        (binding.promoCode as PromoCodeView).setApplyActionListener(FormActionHandler(binding, 0, this))
        val slaView = detailBinding.tvAdvancedCheckRateSla as AppCompatTextView
        compositeDisposable.add(throttleClicks(slaView, DetailClickConsumer(this, 1)))
    }

    /**
     * All five streams run on the io scheduler and are delivered on the ui scheduler. Each goes to
     * AdvancedCheckRateObserver, with indexes 0 to 4 in the order uiModel, currentRate,
     * clearPromoCodeAction, loading, error.
     */
    open fun observeViewModel() {
        val compositeDisposable = disposables
        compositeDisposable.add(
            viewModel.rateState().uiModel()
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe(AdvancedCheckRateObserver(this, 0))
        )

        compositeDisposable.add(
            viewModel.rateState().currentRate()
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe(AdvancedCheckRateObserver(this, 1))
        )

        compositeDisposable.add(
            viewModel.rateState().clearPromoCodeAction()
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe(AdvancedCheckRateObserver(this, 2))
        )

        compositeDisposable.add(
            viewModel.rateState().loading()
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe(AdvancedCheckRateObserver(this, 3))
        )

        compositeDisposable.add(
            viewModel.rateState().error()
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe(AdvancedCheckRateObserver(this, 4))
        )
    }

    // Binds the detail views on every access
    val detailBinding: AdvancedCheckRateDetailBinding
        get() {
            // Each required view is looked up in turn, and missingId is moved to the next id just
            // before its lookup. A null result therefore leaves missingId naming the first view
            // that is absent.
            val root = advancedBinding.rootLayout
            var missingId = R.id.gAdvancedCheckRateDetail
            val group = findViewByIdRecursive(R.id.gAdvancedCheckRateDetail, root) as Group?
            if (group != null) {
                missingId = R.id.ivAdvancedCheckRateAmountBullet
                val amountBullet =
                    findViewByIdRecursive(R.id.ivAdvancedCheckRateAmountBullet, root) as AppCompatImageView?
                if (amountBullet != null) {
                    missingId = R.id.ivAdvancedCheckRateFeeBullet
                    val feeBullet =
                        findViewByIdRecursive(R.id.ivAdvancedCheckRateFeeBullet, root) as AppCompatImageView?
                    if (feeBullet != null) {
                        missingId = R.id.ivAdvancedCheckRateRateBullet
                        val rateBullet =
                            findViewByIdRecursive(R.id.ivAdvancedCheckRateRateBullet, root) as AppCompatImageView?
                        if (rateBullet != null) {
                            missingId = R.id.ivAdvancedCheckRateSlaBullet
                            val slaBullet =
                                findViewByIdRecursive(R.id.ivAdvancedCheckRateSlaBullet, root) as AppCompatImageView?
                            if (slaBullet != null) {
                                missingId = R.id.ivAdvancedCheckRateTaxBullet
                                val taxBullet =
                                    findViewByIdRecursive(R.id.ivAdvancedCheckRateTaxBullet, root) as AppCompatImageView?
                                if (taxBullet != null) {
                                    missingId = R.id.tvAdvancedCheckRateCurrentRate
                                    val currentRate =
                                        findViewByIdRecursive(R.id.tvAdvancedCheckRateCurrentRate, root) as AppCompatTextView?
                                    if (currentRate != null) {
                                        missingId = R.id.tvAdvancedCheckRateDetailConvertedAmount
                                        val convertedAmount =
                                            findViewByIdRecursive(R.id.tvAdvancedCheckRateDetailConvertedAmount, root) as TextView?
                                        if (convertedAmount != null) {
                                            missingId = R.id.tvAdvancedCheckRateDetailTotalFee
                                            val totalFee =
                                                findViewByIdRecursive(R.id.tvAdvancedCheckRateDetailTotalFee, root) as AppCompatTextView?
                                            if (totalFee != null) {
                                                missingId = R.id.tvAdvancedCheckRateDetailTotalTax
                                                val totalTax =
                                                    findViewByIdRecursive(R.id.tvAdvancedCheckRateDetailTotalTax, root) as AppCompatTextView?
                                                if (totalTax != null) {
                                                    missingId = R.id.tvAdvancedCheckRateSla
                                                    val sla =
                                                        findViewByIdRecursive(R.id.tvAdvancedCheckRateSla, root) as AppCompatTextView?
                                                    if (sla != null) {
                                                        missingId = R.id.vAdvancedCheckRateBulletLine
                                                        val bulletLine =
                                                            findViewByIdRecursive(R.id.vAdvancedCheckRateBulletLine, root)
                                                        if (bulletLine != null) {
                                                            return AdvancedCheckRateDetailBinding(
                                                                root, group, amountBullet, feeBullet, rateBullet,
                                                                slaBullet, taxBullet, currentRate, convertedAmount,
                                                                totalFee, totalTax, sla, bulletLine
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
            // getResourceName gives the package, type and entry, so a missing SLA view makes a
            // message ending in ":id/tvAdvancedCheckRateSla".
            val resourceName = root.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

    companion object {
        const val INITIAL_MODE = 0
        /** Read (and unused) by the merged consumers, as R8 left them. */
        const val DEFAULT_VALUE = 0

        /** The same handler under the name the amount text watcher calls (AmountTextWatcher). */
        @JvmStatic
        fun onTextChange(fragment: BaseAdvancedCheckRateFragment<*>, sequence: CharSequence?) =
            onAmountTextChanged(fragment, sequence)

        @JvmStatic
        fun onAmountTextChanged(fragment: BaseAdvancedCheckRateFragment<*>, sequence: CharSequence?) {
            // Any amount edit marks the form inactive. Submit is enabled only for non-blank text
            // that c_2.o accepts; null or "  " gives false without calling c_2.o.
            fragment.setFormActive(false)
            fragment.setSubmitEnabled(
                if (!sequence.isNullOrBlank()) com.bumptech.glide.c_2.o(sequence.toString()) else false
            )
        }
    }
}
