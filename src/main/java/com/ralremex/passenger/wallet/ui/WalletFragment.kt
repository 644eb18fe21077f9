/*
 * Prepares the wallet fragment's data on creation. When the checkWallet navigation argument is
 * true, it first asks the dashboard view model to load. It then subscribes to three streams of
 * that view model's session: the UI model, the skeleton-loading flag and errors. Each subscription
 * runs upstream on the io scheduler and delivers on the main thread to a
 * WalletFragmentEventHandler built with a distinct index 0, 1 or 2. Each one is also added to
 * disposables so it can be released with the others.
 */
package com.ralremex.passenger.wallet.ui

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ralremex.passenger.wallet.ui.dashboard.WalletDashboardViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import lazyinit.LazyInitializers
import app.navigation.actions.Navigator
import schedulers.SchedulersProvider
import wallet.ui.WalletFragmentArgs
import wallet.ui.WalletFragmentResultConsumer as WalletFragmentEventHandler

@AndroidEntryPoint
class WalletFragment : Hilt_WalletFragment() {
    @Inject
    lateinit var schedulersProvider: SchedulersProvider

    @Inject
    lateinit var router: Navigator

    // Set by Hilt_WalletFragment like the other injected fields.
    @Inject
    lateinit var deviceInfo: analytics.AppsFlyerTracker

    /**
     * Scoped to this fragment and created on first access, which happens in onCreate.
     */
    private val walletViewModel: WalletDashboardViewModel by viewModels()

    private val sessionViewModel: WalletFragmentArgs by navArgs()
    @JvmField val lazyInstance = lazy(LazyInitializers.WALLET_FRAGMENT)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val savedArgs = sessionViewModel
        if (savedArgs.checkWallet){
            walletViewModel.loadDashboard()
        }
        val viewModel = walletViewModel.viewModelSession
        viewModel.uiModel.subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.mainThread())
            .subscribe(WalletFragmentEventHandler(this, 0))
            .also { disposables.add(it) }
        viewModel._isSkeletonLoading.subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.mainThread())
            .subscribe(WalletFragmentEventHandler(this, 1))
            .also { disposables.add(it) }
        viewModel._error.subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.mainThread())
            .subscribe(WalletFragmentEventHandler(this, 2))
            .also { disposables.add(it) }
    }

    companion object {
        const val DEFAULT_INT = 0
    }


}
