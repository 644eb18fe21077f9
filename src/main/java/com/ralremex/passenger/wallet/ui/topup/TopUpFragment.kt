/*
 * Builds the wallet top-up screen. createViewBinding inflates the layout and confirms every
 * required view. onViewCreated then wires the quick-amount list, toolbar, back press, top-up
 * button, read-only reason field and amount field to handler objects, and subscribes to the top-up
 * and dashboard view-model streams, each delivered on the main thread. The quick-amount list is
 * pushed into the view model's inputs and read back from its _quickTopUpUiModel output.
 * Subscriptions go into disposables, except the amount-field one, which lives in amountDisposable
 * so it can be torn down and rebuilt by itself.
 */
package com.ralremex.passenger.wallet.ui.topup

import com.ralremex.passenger.wallet.ui.*
import amountinput.AmountChangeConsumer
import amountoption.TopUpAmountOption as QuickAmountItem
import analytics.listeners.EventLogger
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.ui.binding2.TopUpBinding
import app.ekyc.CaseDispatcher
import clicks.throttleClicks
import com.ralremex.passenger.R
import com.ralremex.passenger.common.ui.custom.AppEditTextInputLayout
import com.ralremex.passenger.common.ui.custom.AppToolbar
import com.ralremex.passenger.common.ui.custom.ProgressButton
import com.ralremex.passenger.wallet.ui.custom.InputAmountTitleErrorView
import com.ralremex.passenger.wallet.ui.dashboard.WalletDashboardViewModel
import com.google.android.play.core.assetpacks.l0_2
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as ResultContract
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject
import app.navigation.actions.Navigator
import quickamount.QuickAmountAdapter
import schedulers.SchedulersProvider
import app.wallet.topup.TopUpAmountLambda
import app.wallet.topup.TopUpPaymentLambda as TopUpClickLambda
import app.wallet.topup.TopUpFragmentAction
import app.wallet.topup.TopUpFragmentArgs
import viewstate.disableView
import viewutils.findViewByIdRecursive
import viewutils.setOnBackPressed

@AndroidEntryPoint
class TopUpFragment : Hilt_TopUpFragment<TopUpBinding>() {

    // The constant the Java stream handlers read (R8 left such reads as class-init triggers).
    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Supplies the io scheduler that every view-model stream below is subscribed on, and is passed
     * to the text-stream helpers for the reason and amount fields.
     */
    @Inject
    lateinit var schedulersProvider: SchedulersProvider

    @Inject
    lateinit var dependencyProvider: Navigator

    @Inject
    lateinit var eventTracker: EventLogger

    /**
     * Assigned in onViewCreated only while still uninitialized, so a fragment whose view is
     * recreated keeps its first launcher instead of registering another.
     */
    lateinit var topUpLauncher: ActivityResultLauncher<Intent>

    // What the quotation handler starts the PIN check through, with topUpLauncher.
    @JvmField
    val appNavigator = com.ralremex.passenger.wallet.ui.WalletLoginNavigator
    /**
     * Scoped to the activity, so this fragment gets the same instance as any other fragment of
     * that activity asking for it.
     */
    val walletDashboardViewModel: WalletDashboardViewModel by activityViewModels()
    val topUpViewModel: TopUpViewModel by viewModels()
    /**
     * Kept as a Lazy field rather than a delegate, so callers read the arguments through
     * navArgs.value, parsed on first access.
     */
    @JvmField val navArgs: Lazy<TopUpFragmentArgs> = navArgs()
    /**
     * Created on first access and kept for the fragment's life, so a recreated view reattaches the
     * same adapter and its onItemClick.
     */
    val adapter: QuickAmountAdapter by lazy { QuickAmountAdapter() }
    /**
     * Kept apart from disposables so clearAmountDisposable can drop only the amount-field
     * subscription before setupAmountInput builds a new one.
     */
    private var amountDisposable: Disposable? = null

    /**
     * Each lookup first records its id in missingId, so the first view that comes back null is the
     * one named in the exception at the end. For example, if btWalletTopUp is absent, missingId
     * already holds R.id.btWalletTopUp when the nesting falls through. Six of the views found are
     * only checked for presence and are not passed to TopUpBinding.
     */
    override fun createViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?
    ): TopUpBinding {
        val root: View = layoutInflater.inflate(R.layout.fragment_top_up, parent, false)
        var missingId = R.id.aetilTopUpReason
        val aetilTopUpReason = findViewByIdRecursive(R.id.aetilTopUpReason, root) as AppEditTextInputLayout?
        if (aetilTopUpReason != null) {
            missingId = R.id.atTitle
            val atTitle = findViewByIdRecursive(R.id.atTitle, root) as AppToolbar?
            if (atTitle != null) {
                missingId = R.id.btWalletTopUp
                val btWalletTopUp = findViewByIdRecursive(R.id.btWalletTopUp, root) as ProgressButton?
                if (btWalletTopUp != null) {
                    missingId = R.id.clWalletTopUpAmount
                    val clWalletTopUpAmount = findViewByIdRecursive(R.id.clWalletTopUpAmount, root) as ConstraintLayout?
                    if (clWalletTopUpAmount != null) {
                        missingId = R.id.ivHeaderBackground
                        val ivHeaderBackground = findViewByIdRecursive(R.id.ivHeaderBackground, root) as AppCompatImageView?
                        if (ivHeaderBackground != null) {
                            missingId = R.id.iwtuWalletTopUp
                            val iwtuWalletTopUp = findViewByIdRecursive(R.id.iwtuWalletTopUp, root) as InputAmountTitleErrorView?
                            if (iwtuWalletTopUp != null) {
                                missingId = R.id.rvRecipientTopUpAmount
                                val rvRecipientTopUpAmount = findViewByIdRecursive(R.id.rvRecipientTopUpAmount, root) as RecyclerView?
                                if (rvRecipientTopUpAmount != null) {
                                    missingId = R.id.tvLicense
                                    val tvLicense = findViewByIdRecursive(R.id.tvLicense, root) as AppCompatTextView?
                                    if (tvLicense != null) {
                                        missingId = R.id.tvTopUpHeader
                                        val tvTopUpHeader = findViewByIdRecursive(R.id.tvTopUpHeader, root) as TextView?
                                        if (tvTopUpHeader != null) {
                                            missingId = R.id.tvWalletBalanceAmount
                                            val tvWalletBalanceAmount = findViewByIdRecursive(R.id.tvWalletBalanceAmount, root) as AppCompatTextView?
                                            if (tvWalletBalanceAmount != null) {
                                                missingId = R.id.tvWalletBalanceHeader
                                                val tvWalletBalanceHeader = findViewByIdRecursive(R.id.tvWalletBalanceHeader, root) as AppCompatTextView?
                                                if (tvWalletBalanceHeader != null) {
                                                    missingId = R.id.viewHorizontal
                                                    val viewHorizontal = findViewByIdRecursive(R.id.viewHorizontal, root)
                                                    if (viewHorizontal != null) {
                                                        // The root is cast to ConstraintLayout, so a layout
                                                        // with another root type fails here with
                                                        // ClassCastException rather than the missing-view
                                                        // error.
                                                        return TopUpBinding(
                                                            root as ConstraintLayout, aetilTopUpReason, atTitle, btWalletTopUp, iwtuWalletTopUp, rvRecipientTopUpAmount, tvWalletBalanceAmount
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

        val missingResourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $missingResourceName")
    }

    /**
     * The amount subscription reads the view's text field, so it is disposed with the view; the
     * next onViewCreated subscribes again through setupAmountInput.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearAmountDisposable()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            rvRecipientTopUpAmount.adapter = adapter
            rvRecipientTopUpAmount.itemAnimator = null

            // The button starts disabled; _enableTopUpButton is subscribed below with handler
            // index 4.
            disableView(btWalletTopUp)

            // The reason field is made display-only: cleared, not focusable, and set to TYPE_NULL
            // so no soft keyboard opens. Its fixed text is written further down with setInput.
            aetilTopUpReason.clearEditText()
            aetilTopUpReason.setFocusable(false)
            aetilTopUpReason.setInputType(InputType.TYPE_NULL)
            aetilTopUpReason.etEditTextInput.setTextColor(ContextCompat.getColor(aetilTopUpReason.context, R.color.blue_prussian))
        }

        // Every quick amount starts out unselected
        val quickTopUpAmounts = resources.getStringArray(R.array.quick_topup_thb).toList()
        // Each string of the quick_topup_thb array becomes one QuickAmountItem in the view model's
        // inputs; the output of the same name is subscribed below with index 3.
        topUpViewModel.inputs._quickTopUpUiModel.onNext(quickTopUpAmounts.map { QuickAmountItem(it, false) })

        walletDashboardViewModel.viewModelRef.requestWebSocketFlow.onNext(false)

        // The same class with index 1 is the amount field's text-changed handler in
        // setupAmountInput.
        adapter.onItemClick = TopUpAmountLambda(this, 0)

        with(binding) {
            atTitle.setLeftButtonListener(TopUpClickLambda(this@TopUpFragment, 1))

            setOnBackPressed(this@TopUpFragment, TopUpClickLambda(this@TopUpFragment, 2))

            // throttleClicks returns a Disposable, which joins disposables so the click
            // subscription ends with the others.
            throttleClicks(btWalletTopUp, TopUpClickLambda(this@TopUpFragment, 0))
                .apply { disposables.add(this) }

            // The reason text stream gets handler index 0 before setInput writes the fixed reason
            // text, so the handler is already attached when that text is set.
            l0_2.f(aetilTopUpReason.etEditTextInput, schedulersProvider)
                .subscribe(TopUpFragmentAction(this@TopUpFragment, 0))
                .apply { disposables.add(this) }
            aetilTopUpReason.setInput(getString(R.string.reason_payment_for_good_and_services))

            clearAmountDisposable()
            setupAmountInput()
        }

        if (!::topUpLauncher.isInitialized) {
            topUpLauncher = registerForActivityResult(ResultContract(), CaseDispatcher(this, 27) as androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult>)
        }

        // Each output below is subscribed on the io scheduler and observed on the main thread, so
        // handlers 1 to 7 run where they may touch views.
        val output = topUpViewModel.selfAlias

        output._contractUiModel
            .subscribeOn(schedulersProvider.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(TopUpFragmentAction(this, 1))
            .apply { disposables.add(this) }

        output._topUpFormInput
            .subscribeOn(schedulersProvider.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(TopUpFragmentAction(this, 2))
            .apply { disposables.add(this) }

        output._quickTopUpUiModel
            .subscribeOn(schedulersProvider.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(TopUpFragmentAction(this, 3))
            .apply { disposables.add(this) }

        output._enableTopUpButton
            .subscribeOn(schedulersProvider.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(TopUpFragmentAction(this, 4))
            .apply { disposables.add(this) }

        output._isLoading
            .subscribeOn(schedulersProvider.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(TopUpFragmentAction(this, 5))
            .apply { disposables.add(this) }

        output._gotQuotation
            .subscribeOn(schedulersProvider.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(TopUpFragmentAction(this, 6))
            .apply { disposables.add(this) }

        output._error
            .subscribeOn(schedulersProvider.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(TopUpFragmentAction(this, 7))
            .apply { disposables.add(this) }

        // The dashboard UI model comes from the activity-scoped view model and reaches handler
        // index 8 on the main thread.
        walletDashboardViewModel.viewModelAlias.getUiModel()
            .subscribeOn(schedulersProvider.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(TopUpFragmentAction(this, 8))
            .apply { disposables.add(this) }
    }

    /**
     * Reads binding, so it must run while the view exists. distinctUntilChanged drops a value
     * equal to the one just before it, and the subscription goes to amountDisposable, not
     * disposables.
     */
    fun setupAmountInput() {
        with(binding) {
            amountDisposable = l0_2.e(iwtuWalletTopUp.etAmountWithErrorState, schedulersProvider, 2000L)
                .distinctUntilChanged()
                .subscribe(AmountChangeConsumer(this@TopUpFragment, 11, this))
            // Besides the stream above, the amount view gets its own text-changed handler
            // directly.
            iwtuWalletTopUp.setHandleInputAmountTextChanged(TopUpAmountLambda(this, 1))
        }
    }

    /**
     * Disposing an already disposed subscription has no effect, so calls from both onViewCreated
     * and onDestroyView are fine. The reference stays until setupAmountInput overwrites it.
     */
    fun clearAmountDisposable() {
        amountDisposable?.dispose()
    }
}
