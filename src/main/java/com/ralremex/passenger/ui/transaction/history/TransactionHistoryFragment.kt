/*
 * Shows the user's transaction history as a paged list with sticky headers, a skeleton
 * placeholder, pull-to-refresh and an empty-state view. onViewCreated wires the views first, then
 * subscribes to each output stream of the view model on the io scheduler and applies it on the ui
 * scheduler, adding every subscription to the base class's disposables. Loads start from page 0,
 * both from the refresh gesture and from the initial load at the end of onViewCreated. The
 * isLoadMore stream writes into the scroll listener's isLoading flag, so that listener must exist
 * before the subscriptions are made.
 */
package com.ralremex.passenger.ui.transaction.history

import com.ralremex.passenger.wallet.ui.addSkeletonLayout
import transaction.history.adapter.TransactionHistoryAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.ralremex.passenger.R
import dagger.hilt.android.AndroidEntryPoint
import app.binding.TransactionHistoryBinding
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import navigation.AppNavigator
import org.zakariya.stickyheaders.StickyHeaderLayoutManager
import app.archive.PaginationScrollListener
import coroutines.AppUtils
import schedulers.SchedulersProvider

@AndroidEntryPoint
class TransactionHistoryFragment : Hilt_TransactionHistoryFragment<TransactionHistoryBinding>() {

    @Inject
    lateinit var schedulersProvider: SchedulersProvider

    @Inject
    lateinit var appNavigator: AppNavigator

    /** The fragment component's transaction navigator, set by Hilt_TransactionHistoryFragment. */
    @Inject
    lateinit var mainNavigator: app.onboarding.navigation.MainNavigator

    val transactionViewModel: TransactionHistoryViewModel by viewModels()

    /**
     * Assigned in onViewCreated before the isLoadMore subscription writes to it; reading it
     * earlier throws.
     */
    lateinit var scrollListener: PaginationScrollListener

    /**
     * Lazy on the fragment, so the adapter and its callback are built on first use in
     * onViewCreated and reused if the view is recreated.
     */
    @JvmField val adapter: Lazy<TransactionHistoryAdapter> = lazy {
        TransactionHistoryAdapter(app.nav.visa.OnboardingCallback(this, 9))
    }

    override fun isLightStatusBar(): Boolean
        = false

    override fun createViewBinding(layoutInflater: LayoutInflater, container: ViewGroup?): TransactionHistoryBinding =
        TransactionHistoryBinding.bind(layoutInflater.inflate(R.layout.fragment_transaction_history, container, false))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            rvTransactionHistory.adapter = adapter.value
            val stickyHeaderLayoutManager = StickyHeaderLayoutManager()
            // The listener and the list share this one layout manager instance.
            scrollListener = PaginationScrollListener(stickyHeaderLayoutManager, this@TransactionHistoryFragment)
            rvTransactionHistory.layoutManager = stickyHeaderLayoutManager
            rvTransactionHistory.addOnScrollListener(scrollListener)

            addSkeletonLayout(slSkeletonTransactionHistory, null)
            // A pull-to-refresh always restarts from page 0.
            srlTransactionHistory.setOnRefreshListener { transactionViewModel.loadTransactions(0) }
        }

        disposables.apply {
            add(
                transactionViewModel.outputs.transactionHistories
                    .subscribeOn(schedulersProvider.io())
                    .observeOn(schedulersProvider.ui())
                    .subscribe {
                        adapter.value.submitList(it)
                    },
            )
            add(
                transactionViewModel.outputs.transactionStatusTabs
                    .subscribeOn(schedulersProvider.io())
                    .observeOn(schedulersProvider.ui())
                    .subscribe(app.ui.transactionhistory.TransactionHistoryObserver(this@TransactionHistoryFragment, 1)),
            )
            add(
                transactionViewModel.outputs.isLoading
                    .subscribeOn(schedulersProvider.io())
                    .observeOn(schedulersProvider.ui())
                    .subscribe {
                        // true shows the skeleton placeholder, false swaps back to the real
                        // content.
                        if (it) {
                            binding.slSkeletonTransactionHistory.showSkeleton()
                        } else {
                            binding.slSkeletonTransactionHistory.showOriginal()
                        }
                    },
            )
            add(
                transactionViewModel.outputs.isLoadMore
                    .subscribeOn(schedulersProvider.io())
                    .observeOn(schedulersProvider.ui())
                    .subscribe {
                        scrollListener.isLoading = it
                    },
            )
            add(
                transactionViewModel.outputs.isRefreshing
                    .subscribeOn(schedulersProvider.io())
                    .observeOn(schedulersProvider.ui())
                    .subscribe {
                        binding.srlTransactionHistory.isRefreshing = it
                    },
            )
            add(
                transactionViewModel.outputs.error
                    .subscribeOn(schedulersProvider.io())
                    .observeOn(schedulersProvider.ui())
                    .subscribe {
                        Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
                    },
            )
            add(
                transactionViewModel.outputs.showEmptyTransaction
                    .subscribeOn(schedulersProvider.io())
                    .observeOn(schedulersProvider.ui())
                    .subscribe {
                        // true selects child 1 of the view switcher and false child 0.
                        binding.vsTransactionHistory.displayedChild = if (it) 1 else 0
                    },
            )
            add(
                transactionViewModel.outputs.scrollToTop
                    .subscribeOn(schedulersProvider.io())
                    .observeOn(schedulersProvider.ui())
                    .subscribe {
                        binding.rvTransactionHistory.scrollToPosition(0)
                    },
            )
        }

        val model = transactionViewModel
        // For a view model that is already initialized, it first signals a reload, then schedules
        // a page-0 load 300 ms later on the view model's scheduler and ties that delay to the view
        // model's disposables; a fresh view model loads page 0 at once.
        if (model.isInitialized) {
            model.reloadEvents.onNext(Unit)
            model.addDisposable(
                AppUtils.delayedObservable(Observable.just(Unit), { model.loadTransactions(0) }, 300L, model.scheduler),
            )
        } else {
            model.loadTransactions(0)
        }
    }

    /** Runs or stops the skeleton's placeholder animation with its visibility (TransactionHistoryObserver kind 2). */
    fun setSkeletonVisible(skeleton: com.faltenreich.skeletonlayout.SkeletonLayout, visible: Boolean) {
        if (visible) skeleton.showSkeleton() else skeleton.showOriginal()
    }

    companion object {
        /** Read (as an unused local) by the history callbacks. */
        const val initialState = 0
    }
}
