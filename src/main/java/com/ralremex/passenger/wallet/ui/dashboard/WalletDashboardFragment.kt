/*
 * Shows the wallet dashboard: the balance card with its top-up, transfer and withdraw actions, and
 * a short list of recent transactions. createViewBinding builds the binding by hand from the
 * inflated layout, and onViewCreated wires clicks and subscribes to streams from two view models.
 * The activity-scoped WalletDashboardViewModel supplies the balance, loading flags, errors,
 * beneficiaries and top-up prompts. The fragment-scoped TransactionViewModel supplies the
 * recent-transaction list and its loading and refresh states. Every subscription and click handle
 * is added to disposables, and each stream hops to the io scheduler to subscribe and to the ui
 * scheduler before touching views.
 */
package com.ralremex.passenger.wallet.ui.dashboard

import com.ralremex.passenger.wallet.ui.binding
import com.ralremex.passenger.wallet.ui.*
import app.wallet.WalletTransactionHistoryAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.ViewSwitcher
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import app.providers.ServiceProvider
import clickutils.clicks
import com.ralremex.passenger.R
import com.ralremex.passenger.common.ui.AppViewModel
import com.ralremex.passenger.common.ui.custom.AppToolbar
import com.ralremex.passenger.common.ui.custom.TopIconTitleView
import com.ralremex.passenger.wallet.ui.dashboard.viewmodel.TransactionViewModel
import com.faltenreich.skeletonlayout.SkeletonLayout
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentWalletDashboardBinding
import databinding.WalletCardBinding
import javax.inject.Inject
import layoutbinding.WalletTransactionHistoryBinding
import app.navigation.actions.Navigator
import schedulers.SchedulersProvider
import uiutils.findChildViewById
import uiutils.setOnBackPressed
import app.wallet.dashboard.WalletDashboardFragmentArgs

/**
 * Wallet account dashboard screen.
 */
@AndroidEntryPoint
class WalletDashboardFragment : Hilt_WalletDashboardFragment<FragmentWalletDashboardBinding>() {

    /**
     * The static wrapper lets code outside this class reach the private onBackRequested through
     * the fragment instance it is given.
     */
    companion object {
        const val DEFAULT_VALUE = 0

        /** The back action as WalletDashboardActions (actions 1 and 2) calls it. */
        @JvmStatic
        fun onBackRequested(fragment: WalletDashboardFragment) = fragment.onBackRequested()
    }

    /**
     * Scoped to the hosting activity, so this instance and its loaded state outlive the fragment
     * and are shared with any other fragment of that activity.
     */
    private val walletDashboardViewModel: WalletDashboardViewModel by activityViewModels()

    /** The same activity-scoped view model, as a lazy, under the name WalletDashboardActions reads. */
    val viewModelLazy: Lazy<WalletDashboardViewModel> = activityViewModels()
    /**
     * Read from the fragment's arguments on first access; ticketId and fromDeeplink steer
     * onViewCreated and onBackRequested.
     */
    private val navArgs: WalletDashboardFragmentArgs by navArgs()

    /**
     * Activity-scoped, so the eventTracker used on deeplink back is the one the rest of the
     * activity sees.
     */
    private val appViewModel: AppViewModel by activityViewModels()

    /**
     * Scoped to this fragment, unlike the dashboard model, so each fragment instance gets its own
     * transaction list state.
     */
    val transactionViewModel: TransactionViewModel by viewModels()

    /**
     * Filled by Hilt before onViewCreated runs, so it is ready when onViewCreated uses it.
     */
    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var schedulersProvider: SchedulersProvider

    /**
     * ServiceProvider.ServiceTwentyFive is resolved only on the first access to this lazy.
     */
    @JvmField val amountFormatter: Lazy<Any> = lazy { ServiceProvider.ServiceTwentyFive }

    /**
     * Lazy, so one adapter lives as long as the fragment and is attached again to the RecyclerView
     * each time the view is rebuilt.
     */
    val recipientAdapter by lazy {
        WalletTransactionHistoryAdapter(
            { }
        )
    }

    /**
     * Inflates with attachToRoot false, so the container only supplies layout parameters. Each
     * required view is then looked up and checked before the binding is assembled.
     */
    override fun createViewBinding(layoutInflater: LayoutInflater, container: ViewGroup?): FragmentWalletDashboardBinding {
        val view = layoutInflater.inflate(R.layout.fragment_wallet_dashboard, container, false)

        // Reports a required child view that is missing from the inflated layout
        fun missingView(root: View, id: Int): NullPointerException =
            NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        // A missing view gives null, so the elvis throws with the resource name. A view of the
        // wrong type throws ClassCastException at the cast instead.
        val toolbar = findChildViewById(R.id.atWalletAccountTitle, view) as AppToolbar?
            ?: throw missingView(view, R.id.atWalletAccountTitle)
        // These lookups are kept only as presence checks. Their results are dropped because the
        // binding has no field for them.
        findChildViewById(R.id.clWalletDashboard, view) as ConstraintLayout?
            ?: throw missingView(view, R.id.clWalletDashboard)
        findChildViewById(R.id.cvWalletAccount, view) as CardView?
            ?: throw missingView(view, R.id.cvWalletAccount)
        findChildViewById(R.id.ivWalletAccountHeaderBackground, view) as AppCompatImageView?
            ?: throw missingView(view, R.id.ivWalletAccountHeaderBackground)

        // Card children are searched under this view, not the whole layout, so an id with the same
        // name elsewhere would not satisfy the check.
        val walletCardView = findChildViewById<View>(R.id.lWalletCard, view)
            ?: throw missingView(view, R.id.lWalletCard)
        val consentDivider = findChildViewById<View>(R.id.consentDivider, walletCardView)
            ?: throw missingView(walletCardView, R.id.consentDivider)
        findChildViewById<View>(R.id.consentDivider1, walletCardView)
            ?: throw missingView(walletCardView, R.id.consentDivider1)
        val ivFlag = findChildViewById(R.id.ivFlag, walletCardView) as AppCompatImageView?
            ?: throw missingView(walletCardView, R.id.ivFlag)
        val tiTopup = findChildViewById(R.id.tiTopup, walletCardView) as TopIconTitleView?
            ?: throw missingView(walletCardView, R.id.tiTopup)
        val tiTransfer = findChildViewById(R.id.tiTransfer, walletCardView) as TopIconTitleView?
            ?: throw missingView(walletCardView, R.id.tiTransfer)
        val tiWithdraw = findChildViewById(R.id.tiWithdraw, walletCardView) as TopIconTitleView?
            ?: throw missingView(walletCardView, R.id.tiWithdraw)
        val tvWalletAccountBalance = findChildViewById(R.id.tvWalletAccountBalance, walletCardView) as TextView?
            ?: throw missingView(walletCardView, R.id.tvWalletAccountBalance)
        val tvWalletAccountBalanceName = findChildViewById(R.id.tvWalletAccountBalanceName, walletCardView) as TextView?
            ?: throw missingView(walletCardView, R.id.tvWalletAccountBalanceName)
        // The card root is cast to ConstraintLayout here, so the included card layout must keep
        // that root type.
        val walletCard = WalletCardBinding(
            walletCardView as ConstraintLayout,
            consentDivider,
            ivFlag,
            tiTopup,
            tiTransfer,
            tiWithdraw,
            tvWalletAccountBalance,
            tvWalletAccountBalanceName,
        )

        // History children are looked up under the included history view, which is also cast to
        // ConstraintLayout when it is bound.
        val historyView = findChildViewById<View>(R.id.lvWalletTransactionHistory, view)
            ?: throw missingView(view, R.id.lvWalletTransactionHistory)
        val lvWalletTransaction = findChildViewById(R.id.lvWalletTransaction, historyView) as ConstraintLayout?
            ?: throw missingView(historyView, R.id.lvWalletTransaction)
        val rvRecipientList = findChildViewById(R.id.rvRecipientList, historyView) as RecyclerView?
            ?: throw missingView(historyView, R.id.rvRecipientList)
        val seeAllTransaction = findChildViewById(R.id.seeAllTransaction, historyView) as AppCompatTextView?
            ?: throw missingView(historyView, R.id.seeAllTransaction)
        val slSkeletonWalletTransactionHistory =
            findChildViewById(R.id.slSkeletonWalletTransactionHistory, historyView) as SkeletonLayout?
                ?: throw missingView(historyView, R.id.slSkeletonWalletTransactionHistory)
        val srlTransactionHistory = findChildViewById(R.id.srlTransactionHistory, historyView) as SwipeRefreshLayout?
            ?: throw missingView(historyView, R.id.srlTransactionHistory)
        val tvWalletTransactionHistoryEmpty =
            findChildViewById(R.id.tvWalletTransactionHistoryEmpty, historyView) as AppCompatTextView?
                ?: throw missingView(historyView, R.id.tvWalletTransactionHistoryEmpty)
        val vsWalletTransactionHistory = findChildViewById(R.id.vsWalletTransactionHistory, historyView) as ViewSwitcher?
            ?: throw missingView(historyView, R.id.vsWalletTransactionHistory)
        val transactionHistory = WalletTransactionHistoryBinding(
            historyView as ConstraintLayout,
            lvWalletTransaction,
            rvRecipientList,
            seeAllTransaction,
            slSkeletonWalletTransactionHistory,
            srlTransactionHistory,
            tvWalletTransactionHistoryEmpty,
            vsWalletTransactionHistory,
        )

        val slSkeletonWalletDashboard = findChildViewById(R.id.slSkeletonWalletDashboard, view) as SkeletonLayout?
            ?: throw missingView(view, R.id.slSkeletonWalletDashboard)

        return FragmentWalletDashboardBinding(
            view as ConstraintLayout,
            toolbar,
            walletCard,
            transactionHistory,
            slSkeletonWalletDashboard,
        )
    }

    /**
     * Views are prepared first, then navigation and the dashboard load, then click handlers, then
     * the stream subscriptions that drive the views.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // Loading state
            slSkeletonWalletDashboard.addSkeletonLayout(null)
            lvWalletTransactionHistory.slSkeletonWalletTransactionHistory.addSkeletonLayout(null)

            com.facebook.share.internal.d_2.i(lWalletCard.ivFlag, R.drawable.th)

            // The layout manager lays out rows vertically, which is LinearLayoutManager's default.
            lvWalletTransactionHistory.rvRecipientList.apply {
                adapter = recipientAdapter
                layoutManager = LinearLayoutManager(context)
            }
        }

        // A null ticketId does nothing; a non-null one opens that ticket on top of the dashboard.
        navArgs.ticketId?.also { ticketId ->
            navigator.openTicket(ticketId, "scb", true)
        }

        // Runs on every view creation, so the dashboard is requested again even when the
        // activity-scoped model already holds data.
        walletDashboardViewModel.viewModelRef.loadDashboard()

        with(binding) {
            // The toolbar button and the system back both go through onBackRequested, so both
            // follow the deeplink rule.
            atWalletAccountTitle.setLeftButtonListener { onBackRequested() }
            setOnBackPressed(this@WalletDashboardFragment) { onBackRequested() }

            disposables.add(
                lvWalletTransactionHistory.seeAllTransaction.clicks { navigator.wallet.showTransactionHistory() }
            )
            disposables.add(lWalletCard.tiTopup.clicks { navigator.wallet.showDepositFlow() })
            disposables.add(lWalletCard.tiTransfer.clicks { navigator.wallet.showTransferFlow() })
            // A fresh WalletDashboardActions is built on each click and run at once.
            disposables.add(lWalletCard.tiWithdraw.clicks { app.wallet.dashboard.WalletDashboardActions(this@WalletDashboardFragment, 0).invoke() })

            // A pull starts refresh(); the spinner stops only when _isRefreshing emits false
            // below.
            lvWalletTransactionHistory.srlTransactionHistory.setOnRefreshListener {
                transactionViewModel.viewModelAlias.refresh()
            }
        }

        val dashboardViewModel = walletDashboardViewModel.viewModelAlias

        // Each loaded withdrawal bank-account list (the withdraw item's
        // WalletDashboardActions kind 0) goes to WalletDashboardObserver kind 4, which opens the
        // withdrawal or, without an account, the bank-account instructions.
        disposables.add(
            dashboardViewModel._beneficiaryList
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe(app.wallet.dashboard.WalletDashboardObserver(this, 4))
        )

        disposables.add(
            dashboardViewModel.uiModel
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                // WalletDashboardObserver kind 0 (loads the wallet's recent transactions,
                // writes the same balance view without the currency) runs just before the write
                // below, so the balance with its currency is always shown last.
                .doOnNext(app.wallet.dashboard.WalletDashboardObserver(this, 0))
                .subscribe { model ->
                    binding.lWalletCard.tvWalletAccountBalance.text =
                        com.bumptech.glide.c_2.z((model as app.wallet.model.WalletDashboardUiModel).balance, 2)
                }
        )

        disposables.add(
            dashboardViewModel._isSkeletonLoading
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe { isSkeletonLoading ->
                    if (isSkeletonLoading) {
                        binding.slSkeletonWalletDashboard.showSkeleton()
                    } else {
                        binding.slSkeletonWalletDashboard.showOriginal()
                    }
                }
        )

        disposables.add(
            dashboardViewModel._isLoading
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe { isLoading ->
                    binding.lWalletCard.root.isInvisible = isLoading
                }
        )

        disposables.add(
            dashboardViewModel._error
                .observeOn(schedulersProvider.ui())
                .subscribe { error ->
                    showError(error)
                }
        )

        disposables.add(
            dashboardViewModel._beneficiaryList
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe { beneficiaries ->
                    binding.lWalletCard.tiTransfer.isEnabled = beneficiaries.isNotEmpty()
                }
        )

        disposables.add(
            dashboardViewModel._isNeedToTopUp
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe { isNeedToTopUp ->
                    if (isNeedToTopUp) navigator.wallet.showDepositFlow()
                }
        )

        val transactionHistoryViewModel = transactionViewModel.viewModelAlias

        disposables.add(
            transactionHistoryViewModel._latestTransactionUiModel
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe { uiModel ->
                    recipientAdapter.updateItems(uiModel as List<*>)
                }
        )

        disposables.add(
            transactionHistoryViewModel._isLoading
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe { isLoading ->
                    binding.lvWalletTransactionHistory.slSkeletonWalletTransactionHistory.apply {
                        // Controls only the history skeleton; the dashboard skeleton follows
                        // _isSkeletonLoading on its own.
                        if (isLoading) showSkeleton() else showOriginal()
                    }
                }
        )

        disposables.add(
            transactionHistoryViewModel._isRefreshing
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe { isRefreshing ->
                    binding.lvWalletTransactionHistory.srlTransactionHistory.isRefreshing = isRefreshing
                }
        )
    }

    /**
     * When the screen was opened from a deeplink, back emits to the app-level eventTracker instead
     * of popping this fragment. Otherwise the navigator goes back.
     */
    // An error of the dashboard streams is shown as a toast, as on the receipt screens; a
    // user without a wallet goes to the introduction instead, as WalletFragmentResultConsumer does.
    fun showError(error: Throwable) {
        // The navigation pops up to walletDashBoardFragment inclusive, so the dashboard leaves the
        // back stack and back from the introduction does not return here. The return skips the
        // toast.
        if (error is com.ralremex.passenger.wallet.data.error.wallet.WalletError.WalletNotFoundError) {
            androidx.navigation.fragment.NavHostFragment.findNavController(this).navigate(R.id.introductionFragment, null,
                androidx.navigation.NavOptions.Builder().setPopUpTo(R.id.walletDashBoardFragment, true).build())
            return
        }
        util.showToast(this, com.bumptech.glide.e_2.p(requireContext(), error))
    }

    private fun onBackRequested() {
        // Only true counts as a deeplink; any other value goes back through the navigator.
        when (navArgs.fromDeeplink) {
            true -> appViewModel.selfRef.eventTracker.onNext(Unit)
            else -> navigator.navigateBack()
        }
    }

    // The transaction list's view model under the name app.ekyc.CaseDispatcher (kind 25) reads.
    val walletTransactionViewModel: TransactionViewModel get() = transactionViewModel

    // The transaction list's view model as WalletDashboardObserver (kind 0) reads it.
    val viewModel: TransactionViewModel get() = transactionViewModel
}
