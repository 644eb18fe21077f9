/*
 * Shows one wallet's transaction history as a paged list with filter tabs, a loading skeleton and
 * pull-to-refresh. createViewBinding inflates the layout and checks every required child before
 * building the binding. onViewCreated then sets up the RecyclerView, adapter and scroll listener,
 * passes the wallet id from the navigation arguments to TransactionViewModel, and subscribes to
 * both view models. Tab selections flow from TransactionTabsViewModel into TransactionViewModel,
 * whose outputs drive the list, skeleton, load-more flag and refresh spinner. Every subscription
 * is added to disposables and runs through scheduleObservable, so its handler runs on the UI
 * scheduler.
 */
package com.ralremex.passenger.wallet.ui.history

import com.ralremex.passenger.wallet.ui.binding
import com.ralremex.passenger.wallet.ui.*
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ViewSwitcher
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ralremex.passenger.R
import com.ralremex.passenger.common.ui.custom.AppToolbar
import com.ralremex.passenger.common.ui.custom.CustomTabLayout
import com.ralremex.passenger.wallet.ui.dashboard.viewmodel.TransactionViewModel
import com.faltenreich.skeletonlayout.SkeletonLayout
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding2.WalletTransactionHistoryBinding as FragmentWalletTransactionHistoryBinding
import app.wallet.history.TransactionTabsViewModel
import app.wallet.history.TransactionHistoryFragmentArgs as WalletTransactionHistoryFragmentArgs
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import app.navigation.actions.Navigator
import app.archive.PaginationScrollListener as TransactionHistoryScrollListener
import schedulers.SchedulersProvider
import app.wallet.WalletTransactionHistoryAdapter
import util.findChildViewById
import util.setOnBackPressed

@AndroidEntryPoint
class WalletTransactionHistoryFragment :
    Hilt_WalletTransactionHistoryFragment<FragmentWalletTransactionHistoryBinding>() {

    companion object {
        const val INITIAL_VALUE = 0
    }

    @Inject
    lateinit var schedulersProvider: SchedulersProvider

    @Inject
    lateinit var navigator: Navigator

    /**
     * Assigned only in onViewCreated; the isLoadMore subscriber writes to it, so that stream must
     * not be subscribed before the listener exists, or an UninitializedPropertyAccessException is
     * thrown.
     */
    lateinit var scrollListener: TransactionHistoryScrollListener

    /**
     * Both view models come from viewModels(), so they are scoped to this fragment and survive
     * configuration changes with it.
     */
    private val tabsViewModel: TransactionTabsViewModel by viewModels()
    val transactionViewModel: TransactionViewModel by viewModels()

    private val navArgs: WalletTransactionHistoryFragmentArgs by navArgs()

    // What TransactionHistoryObserver reads: the tabs view model's lazy (the same instance
    // as tabsViewModel) and the skeleton toggle the loading state uses.
    @JvmField
    val tabViewModel: Lazy<TransactionTabsViewModel> = lazy { tabsViewModel }

    /**
     * A true value swaps the real content for the skeleton placeholder, and false restores it; the
     * isLoading subscriber repeats the same check inline.
     */
    fun toggleSkeleton(skeletonLayout: SkeletonLayout, loading: Boolean) {
        if (loading) skeletonLayout.showSkeleton() else skeletonLayout.showOriginal()
    }

    /**
     * Built on first access, which is in onViewCreated; the cast throws ClassCastException if
     * invoke returns any other type.
     */
    val adapter by lazy {
        app.wallet.history.HistoryNavigationAction(this, 2).invoke() as WalletTransactionHistoryAdapter
    }

    override fun createViewBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentWalletTransactionHistoryBinding {
        // attachToRoot is false because the fragment attaches the returned root itself.
        val view = layoutInflater.inflate(R.layout.fragment_wallet_transaction_history, container, false)
        // Each required child is looked up in turn; the first one missing is reported by its id
        var missingId = R.id.atTitle
        val toolbar = findChildViewById(R.id.atTitle, view) as AppToolbar?
        if (toolbar != null) {
            missingId = R.id.ivHeaderBackground
            // This header image is only checked for presence; the binding does not keep a
            // reference to it.
            if ((findChildViewById(R.id.ivHeaderBackground, view) as AppCompatImageView?) != null) {
                missingId = R.id.rvWalletTransactionHistory
                val recyclerView = findChildViewById(R.id.rvWalletTransactionHistory, view) as RecyclerView?
                if (recyclerView != null) {
                    missingId = R.id.slSkeletonWalletTransactionHistory
                    val skeletonLayout =
                        findChildViewById(R.id.slSkeletonWalletTransactionHistory, view) as SkeletonLayout?
                    if (skeletonLayout != null) {
                        missingId = R.id.srlWalletTransactionHistory
                        val swipeRefreshLayout =
                            findChildViewById(R.id.srlWalletTransactionHistory, view) as SwipeRefreshLayout?
                        if (swipeRefreshLayout != null) {
                            missingId = R.id.tlWalletTransactionHistory
                            val tabLayout =
                                findChildViewById(R.id.tlWalletTransactionHistory, view) as CustomTabLayout?
                            if (tabLayout != null) {
                                missingId = R.id.tvWalletTransactionHistoryEmpty
                                // Like the header image, the empty-state text must exist but is
                                // not passed to the binding.
                                if ((findChildViewById(R.id.tvWalletTransactionHistoryEmpty, view)
                                        as AppCompatTextView?) != null
                                ) {
                                    missingId = R.id.vsWalletTransactionHistory
                                    val viewSwitcher =
                                        findChildViewById(R.id.vsWalletTransactionHistory, view) as ViewSwitcher?
                                    if (viewSwitcher != null) {
                                        // The root is cast to ConstraintLayout, so a layout with
                                        // any other root type fails here with ClassCastException.
                                        return FragmentWalletTransactionHistoryBinding(
                                            view as ConstraintLayout,
                                            toolbar,
                                            recyclerView,
                                            skeletonLayout,
                                            swipeRefreshLayout,
                                            tabLayout,
                                            viewSwitcher
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId holds the last id tried, so if the skeleton layout is absent the message names
        // slSkeletonWalletTransactionHistory even though the earlier views were found.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val viewBinding = binding
        viewBinding.rvWalletTransactionHistory.also { recyclerView ->
            recyclerView.adapter = adapter
            val layoutManager = LinearLayoutManager(
                recyclerView.context,
                LinearLayoutManager.VERTICAL,
                false
            )
            // The listener shares the layout manager set on the RecyclerView on the next line, so
            // its scroll checks read the same positions the list displays.
            scrollListener = TransactionHistoryScrollListener(layoutManager, this)
            recyclerView.layoutManager = layoutManager
            recyclerView.addOnScrollListener(scrollListener)
        }

        addSkeletonLayout(viewBinding.slSkeletonWalletTransactionHistory, null)

        // Selects the second child of the switcher, since displayedChild is zero-based.
        viewBinding.vsWalletTransactionHistory.displayedChild = 1
        // The wallet id is set before initializeObservables subscribes, so the view model has it
        // before any history output is observed.
        transactionViewModel.inputs.setWalletId(navArgs.walletId)

        initializeClickListeners()
        initializeObservables()
    }

    private fun initializeClickListeners() {
        val binding = binding

        // The toolbar's left button and the system back press both just navigate up, with no
        // confirmation.
        binding.atTitle.setLeftButtonListener {
            findNavController().navigateUp()
        }

        setOnBackPressed {
            findNavController().navigateUp()
        }

        // A pull re-requests the history; the spinner is cleared only when the isRefreshing output
        // emits false.
        binding.srlWalletTransactionHistory.setOnRefreshListener {
            transactionViewModel.getWalletTransactionHistory()
        }
    }

    private fun initializeObservables() {
        val outputs = tabsViewModel.outputs

        // Each tab list emitted is handed to TransactionHistoryObserver, which receives this
        // fragment.
        disposables.add(
            outputs.transactionTabs
                .scheduleObservable()
                .subscribe(app.wallet.history.TransactionHistoryObserver(this, 0))
        )

        // Forwards every tab selection into the transaction view model, which is how filtering
        // reaches the history request.
        disposables.add(
            outputs.selectedTypes
                .scheduleObservable()
                .subscribe { selectedTypes -> transactionViewModel.inputs.setSelectedTypes(selectedTypes) }
        )

        val transactionOutputs = transactionViewModel.outputs

        // Each emitted UI model replaces the adapter's list through submitList.
        disposables.add(
            transactionOutputs.latestTransactionUiModel
                .scheduleObservable()
                .subscribe { uiModel -> adapter.submitList(uiModel) }
        )

        disposables.add(
            transactionOutputs.isLoading
                .scheduleObservable()
                .subscribe { isLoading ->
                    val skeletonLayout = binding.slSkeletonWalletTransactionHistory
                    if (isLoading) skeletonLayout.showSkeleton() else skeletonLayout.showOriginal()
                }
        )

        // Copies the view model's load-more state into the scroll listener's isLoading flag.
        disposables.add(
            transactionOutputs.isLoadMore
                .scheduleObservable()
                .subscribe { isLoadMore -> scrollListener.isLoading = isLoadMore }
        )

        disposables.add(
            transactionOutputs.isRefreshing
                .scheduleObservable()
                .subscribe { isRefreshing ->
                    binding.srlWalletTransactionHistory.isRefreshing = isRefreshing
                }
        )
    }

    /**
     * subscribeOn moves upstream work to the io scheduler and observeOn returns emissions to the
     * ui scheduler, so the subscriber lambdas that touch views run there.
     */
    private fun <T : Any> Observable<T>.scheduleObservable(): Observable<T> {
        return subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.ui())
    }
}
