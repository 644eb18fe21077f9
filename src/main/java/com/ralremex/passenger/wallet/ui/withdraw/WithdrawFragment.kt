/*
 * Builds the wallet withdraw screen along the same lines as the top-up screen, plus a bank-account
 * row. createViewBinding checks each required view, including four children inside the
 * bank-account container that form a nested binding. onViewCreated wires the quick-amount list,
 * toolbar, back press, bank-account row, withdraw button and amount field to handler objects, then
 * subscribes to the withdraw and dashboard view-model streams, delivered on the main thread. A
 * saved-state value under KEY_BANK_ACCOUNT_UI_MODEL is observed for the lifetime of the view.
 */
package com.ralremex.passenger.wallet.ui.withdraw

import com.ralremex.passenger.wallet.ui.binding
import com.ralremex.passenger.wallet.ui.*
import amountinput.AmountChangeConsumer
import amountoption.TopUpAmountOption as QuickAmountItem
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.ui.binding2.InputAmountListBinding
import app.ekyc.CaseDispatcher
import clicks.throttleClicks
import com.ralremex.passenger.R
import com.ralremex.passenger.common.ui.custom.AppToolbar
import com.ralremex.passenger.common.ui.custom.ProgressButton
import com.ralremex.passenger.wallet.ui.custom.InputAmountTitleErrorView
import com.ralremex.passenger.wallet.ui.dashboard.WalletDashboardViewModel
import com.google.android.play.core.assetpacks.l0_2
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import app.ui.binding.ActivityNotificationBinding
import javax.inject.Inject
import app.navigation.actions.Navigator
import quickamount.QuickAmountAdapter
import schedulers.SchedulersProvider
import viewstate.disableView
import viewutils.findViewByIdRecursive
import viewutils.getSavedStateLiveData
import viewutils.setOnBackPressed
import wallet.withdraw.WithdrawCallback as WithdrawAmountLambda
import wallet.withdraw.WithdrawFragmentAction as WithdrawClickLambda
import wallet.withdraw.WithdrawResultConsumer as WithdrawFragmentAction

@AndroidEntryPoint
class WithdrawFragment : Hilt_WithdrawFragment<InputAmountListBinding>() {

    // The constant the Java stream handlers read (R8 left such reads as class-init triggers).
    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Gives the io scheduler for most view-model subscriptions and is passed to the amount-field
     * text stream.
     */
    @Inject
    lateinit var schedulersProvider: SchedulersProvider

    @Inject
    lateinit var dependencyProvider: Navigator

    // The name the withdraw actions use for the injected navigator.
    val navigator: Navigator
        get() = dependencyProvider

    // Set by Hilt_WithdrawFragment like the other injected fields.
    @Inject
    lateinit var appsFlyerWrapper: analytics.AppsFlyerTracker

    /**
     * Activity-scoped, so this fragment shares one dashboard instance with the activity's other
     * fragments; unlike on the top-up screen, it is private here.
     */
    private val walletDashboardViewModel: WalletDashboardViewModel by activityViewModels()
    /**
     * Fragment-scoped, so it survives a view recreation; the viewModel getter below returns this
     * same instance.
     */
    val withdrawViewModel: WithdrawViewModel by viewModels()

    // The view model under the name the amount-input callback reads.
    val viewModel: WithdrawViewModel get() = withdrawViewModel
    /**
     * Held apart from compositeDisposable and disposed in onDestroyView, in onDestroy or just
     * before it is reassigned.
     */
    private var amountDisposable: Disposable? = null
    /**
     * Created once per fragment instance, so a recreated view reattaches the same adapter.
     */
    val adapter: QuickAmountAdapter by lazy { QuickAmountAdapter() }

    /**
     * Works like the top-up lookup: each step stores its id in missingId before searching, so the
     * first absent view is the one reported. The bank-account container adds a second level whose
     * children are searched inside that container and tracked in missingChildId. Views such as
     * clWalletWithdrawAmount, tvLicense and tvWithdrawHeader are only checked for presence and are
     * not passed to the binding.
     */
    override fun createViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?
    ): InputAmountListBinding {
        val root: View = layoutInflater.inflate(R.layout.fragment_withdraw, parent, false)
        // Starts at atTitle, the first lookup, so an absent toolbar is reported without any
        // further assignment.
        var missingId = R.id.atTitle
        // Leaving the block early reports missingId from the root layout
        run lookup@{
            val atTitle = findViewByIdRecursive(R.id.atTitle, root) as AppToolbar?
            if (atTitle != null) {
                missingId = R.id.btWalletWithdraw
                val btWalletWithdraw = findViewByIdRecursive(R.id.btWalletWithdraw, root) as ProgressButton?
                if (btWalletWithdraw != null) {
                    missingId = R.id.clWalletWithdrawAmount
                    val clWalletWithdrawAmount = findViewByIdRecursive(R.id.clWalletWithdrawAmount, root) as ConstraintLayout?
                    if (clWalletWithdrawAmount != null) {
                        missingId = R.id.ivHeaderBackground
                        val ivHeaderBackground = findViewByIdRecursive(R.id.ivHeaderBackground, root) as AppCompatImageView?
                        if (ivHeaderBackground != null) {
                            missingId = R.id.iwtuWalletWithdraw
                            val iwtuWalletWithdraw = findViewByIdRecursive(R.id.iwtuWalletWithdraw, root) as InputAmountTitleErrorView?
                            if (iwtuWalletWithdraw != null) {
                                missingId = R.id.rvRecipientWithdrawAmount
                                val rvRecipientWithdrawAmount = findViewByIdRecursive(R.id.rvRecipientWithdrawAmount, root) as RecyclerView?
                                if (rvRecipientWithdrawAmount != null) {
                                    missingId = R.id.tvLicense
                                    val tvLicense = findViewByIdRecursive(R.id.tvLicense, root) as AppCompatTextView?
                                    if (tvLicense != null) {
                                        missingId = R.id.tvWalletBalanceAmount
                                        val tvWalletBalanceAmount = findViewByIdRecursive(R.id.tvWalletBalanceAmount, root) as AppCompatTextView?
                                        if (tvWalletBalanceAmount != null) {
                                            missingId = R.id.tvWalletBalanceHeader
                                            val tvWalletBalanceHeader = findViewByIdRecursive(R.id.tvWalletBalanceHeader, root) as AppCompatTextView?
                                            if (tvWalletBalanceHeader != null) {
                                                missingId = R.id.tvWithdrawHeader
                                                val tvWithdrawHeader = findViewByIdRecursive(R.id.tvWithdrawHeader, root) as TextView?
                                                if (tvWithdrawHeader != null) {
                                                    missingId = R.id.vWithdrawSelectBankAccount
                                                    // Kept as a plain View, since it serves as the
                                                    // search root for its four children and, cast to
                                                    // ConstraintLayout, as the root of the nested
                                                    // binding.
                                                    val vWithdrawSelectBankAccount = findViewByIdRecursive(R.id.vWithdrawSelectBankAccount, root)
                                                    if (vWithdrawSelectBankAccount != null) {
                                                        // A missing child is reported by the throw just
                                                        // after the nested ifs and never reaches the outer
                                                        // throw. For example, an absent tvBankAccountNumber
                                                        // leaves missingChildId at R.id.tvBankAccountNumber.
                                                        var missingChildId = R.id.ivCountryIcon
                                                        val ivCountryIcon = findViewByIdRecursive(R.id.ivCountryIcon, vWithdrawSelectBankAccount) as AppCompatImageView?
                                                        if (ivCountryIcon != null) {
                                                            missingChildId = R.id.tvBankAccountNumber
                                                            val tvBankAccountNumber = findViewByIdRecursive(R.id.tvBankAccountNumber, vWithdrawSelectBankAccount) as TextView?
                                                            if (tvBankAccountNumber != null) {
                                                                missingChildId = R.id.tvInputBankAccountName
                                                                val tvInputBankAccountName = findViewByIdRecursive(R.id.tvInputBankAccountName, vWithdrawSelectBankAccount) as TextView?
                                                                if (tvInputBankAccountName != null) {
                                                                    missingChildId = R.id.vInputBankAccountAvatar
                                                                    val vInputBankAccountAvatar = findViewByIdRecursive(R.id.vInputBankAccountAvatar, vWithdrawSelectBankAccount) as AppCompatImageView?
                                                                    if (vInputBankAccountAvatar != null) {
                                                                        // The nested binding is built before viewHorizontal
                                                                        // is checked, so it exists even on the path that
                                                                        // then reports viewHorizontal as missing.
                                                                        val clWithdrawSelectBankAccount = ActivityNotificationBinding(
                                                                            vWithdrawSelectBankAccount as ConstraintLayout,
                                                                            ivCountryIcon,
                                                                            tvBankAccountNumber,
                                                                            tvInputBankAccountName,
                                                                            vInputBankAccountAvatar
                                                                        )
                                                                        // viewHorizontal only has to exist; it is part of
                                                                        // neither binding.
                                                                        if (findViewByIdRecursive(R.id.viewHorizontal, root) != null) {
                                                                            return InputAmountListBinding(
                                                                                root as ConstraintLayout,
                                                                                atTitle,
                                                                                btWalletWithdraw,
                                                                                iwtuWalletWithdraw,
                                                                                rvRecipientWithdrawAmount,
                                                                                tvWalletBalanceAmount,
                                                                                clWithdrawSelectBankAccount
                                                                            )
                                                                        }
                                                                        // With viewHorizontal absent, its id is recorded and
                                                                        // return@lookup leaves only the run block, so
                                                                        // control reaches the shared throw at the end rather
                                                                        // than returning from the method.
                                                                        missingId = R.id.viewHorizontal
                                                                        return@lookup
                                                                    }
                                                                }
                                                            }
                                                        }
                                                        // Reached only when one of the four children is
                                                        // absent; the name is resolved through the
                                                        // container's resources.
                                                        val missingChildName = vWithdrawSelectBankAccount.resources.getResourceName(missingChildId)
                                                        throw NullPointerException("Missing required view with ID: $missingChildName")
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

        // Reached on any outer lookup failure, including the viewHorizontal case that left the
        // block through return@lookup.
        val missingResourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $missingResourceName")
    }

    /**
     * Disposed in onDestroyView and again in onDestroy. A recreated view subscribes anew in
     * onViewCreated.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Calling dispose on an already disposed subscription has no effect, so repeating it after
        // onDestroyView changes nothing.
        amountDisposable?.dispose()
    }

    override fun onDestroyView() {
        // Disposed before super.onDestroyView, while the amount field is still in place; the
        // top-up screen disposes after super instead.
        amountDisposable?.dispose()
        super.onDestroyView()
    }

    /**
     * Sets up views and click handlers first, then the amount stream, then the view-model outputs
     * and last the saved-state observer; every subscription except the amount one joins
     * disposables.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            rvRecipientWithdrawAmount.adapter = adapter
            rvRecipientWithdrawAmount.itemAnimator = null
            disableView(btWalletWithdraw)
            // The name slot of the bank-account row is reset to the select-account string on every
            // view creation.
            vWithdrawSelectBankAccount.tvInputBankAccountName.text = getString(R.string.wallet_withdraw_select_bank_account)
        }

        // Every quick amount starts out unselected
        val quickWithdrawAmounts = resources.getStringArray(R.array.quick_topup_thb).toList()
        // Each string becomes one QuickAmountItem pushed into the view model's inputs; the output
        // of the same name is subscribed below with index 0.
        withdrawViewModel.inputs._quickWithdrawUiModel.onNext(quickWithdrawAmounts.map { QuickAmountItem(it, false) })
        // Index 0 handles taps on a quick amount; index 1 of the same class is the amount field's
        // text-changed handler.
        adapter.onItemClick = WithdrawAmountLambda(this, 0)

        binding.apply {
            // The toolbar's left button and the system back press get separate handler objects,
            // indices 0 and 1.
            atTitle.setLeftButtonListener(WithdrawClickLambda(this@WithdrawFragment, 0))
            setOnBackPressed(this@WithdrawFragment, WithdrawClickLambda(this@WithdrawFragment, 1))

            // The whole bank-account row, reached through the nested binding's root, is throttled
            // like the withdraw button; both Disposables join disposables.
            throttleClicks(vWithdrawSelectBankAccount.root, WithdrawClickLambda(this@WithdrawFragment, 2))
                .apply { disposables.add(this) }

            throttleClicks(btWalletWithdraw, WithdrawClickLambda(this@WithdrawFragment, 3))
                .apply { disposables.add(this) }
        }

        amountDisposable?.dispose()
        binding.apply {
            // Here the binding comes first and the fragment last, the reverse of the top-up
            // screen's AmountChangeConsumer call with index 11; distinctUntilChanged drops a value
            // equal to the one just before it.
            amountDisposable = l0_2.e(iwtuWalletWithdraw.etAmountWithErrorState, schedulersProvider, 2000L)
                .distinctUntilChanged()
                .subscribe(AmountChangeConsumer(this, 12, this@WithdrawFragment))
            iwtuWalletWithdraw.setHandleInputAmountTextChanged(WithdrawAmountLambda(this, 1))
        }

        // Outputs with handler indices 0 to 4 and the dashboard stream are subscribed on the io
        // scheduler; every handler receives values on the main thread.
        val output = withdrawViewModel.selfAlias

        output._quickWithdrawUiModel
            .subscribeOn(schedulersProvider.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(WithdrawFragmentAction(this, 0))
            .apply { disposables.add(this) }

        output._contractUiModel
            .subscribeOn(schedulersProvider.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(WithdrawFragmentAction(this, 1))
            .apply { disposables.add(this) }

        output._bankAccountUiModel
            .subscribeOn(schedulersProvider.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(WithdrawFragmentAction(this, 2))
            .apply { disposables.add(this) }

        output._enableWithdrawButton
            .subscribeOn(schedulersProvider.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(WithdrawFragmentAction(this, 3))
            .apply { disposables.add(this) }

        output._makePayment
            .subscribeOn(schedulersProvider.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(WithdrawFragmentAction(this, 4))
            .apply { disposables.add(this) }

        // This stream and _isLoading have no subscribeOn, so they are subscribed on the thread
        // running onViewCreated; observeOn still delivers their values on the main thread.
        output._error
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(WithdrawFragmentAction(this, 5))
            .apply { disposables.add(this) }

        output._isLoading
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(WithdrawFragmentAction(this, 6))
            .apply { disposables.add(this) }

        // The dashboard UI model from the activity-scoped view model goes to handler index 7.
        walletDashboardViewModel.viewModelAlias.getUiModel()
            .subscribeOn(schedulersProvider.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(WithdrawFragmentAction(this, 7))
            .apply { disposables.add(this) }

        // Observed with viewLifecycleOwner, so the observer is removed when the view is destroyed
        // and added again on the next onViewCreated; if getSavedStateLiveData returns null,
        // nothing is observed.
        getSavedStateLiveData<Any>(this, "KEY_BANK_ACCOUNT_UI_MODEL")?.observe(
            viewLifecycleOwner,
            CaseDispatcher(this, 28)
        )
    }
}
