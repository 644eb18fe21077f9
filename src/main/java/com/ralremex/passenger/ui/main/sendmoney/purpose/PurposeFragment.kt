/*
 * Shows a bottom sheet that lists remittance purposes in the send-money flow. The list comes from
 * SendMoneyFlowViewModel, which is shared across select_payout_method_nav_graph, not from the
 * fragment itself. When the view is created, the fragment starts a rate fetch for the current
 * destination and sets every dismiss action to hide the sheet. It also subscribes to the view
 * model's subjects on the IO scheduler and delivers their values on the main thread to the
 * adapter.
 */
package com.ralremex.passenger.ui.main.sendmoney.purpose

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.navigation.navGraphViewModels
import app.binding.FragmentPurposeBinding
import app.navigation.actions.Navigator
import app.purpose2.PurposeAdapter
import app.recipient.select.SheetStateCallback
import app.scheduler.SchedulersProvider
import app.ui.input.setOnBackPressed
import app.ui.view.throttleClicks
import com.ralremex.passenger.R
import com.ralremex.passenger.common.ui.custom.DividerItemDecoration
import com.ralremex.passenger.ui.checkrate.shared.SendMoneyFlowViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.kotlin.addTo
import com.ralremex.passenger.ui.main.sendmoney.addTo
import javax.inject.Inject

@AndroidEntryPoint
class PurposeFragment: Hilt_PurposeFragment<FragmentPurposeBinding>() {

    @Inject
    internal lateinit var viewModelFactory: Navigator

    /**
     * Scoped to the navigation graph, so every fragment in that graph shares this instance, and
     * its state survives moving between the graph's screens.
     */
    val viewModel: SendMoneyFlowViewModel by navGraphViewModels(R.id.select_payout_method_nav_graph)

    /** The flow view model under the name the purpose callbacks (PurposeObserver, PurposeNavigationCoroutine) read it by. */
    fun getSendMoneyFlowViewModel(): SendMoneyFlowViewModel = viewModel


    @Inject
    internal lateinit var schedulersProvider: SchedulersProvider

    /**
     * Lazy, so the adapter is built on first use in onViewCreated and receives this fragment as
     * its argument.
     */
    val adapter by lazy {
        PurposeAdapter(this)
    }

    lateinit var standardBottomSheetBehavior: BottomSheetBehavior<FrameLayout>

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup?) =
        FragmentPurposeBinding.inflate(inflater, parent, false)

    override fun isLightStatusBar(): Boolean = false
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvPurpose.adapter = adapter
        binding.rvPurpose.addItemDecoration(DividerItemDecoration(requireContext()))

        val destinationId = viewModel.formInputRelay.value.destinationId
        // The fetch's disposable is kept by the view model, not in this fragment's disposables, so
        // destroying this view does not dispose it here.
        viewModel.addDisposable(
            viewModel.fetchRate(
                destinationId = destinationId
            )
        )

        standardBottomSheetBehavior = BottomSheetBehavior.from(binding.flBottomSheet)
        standardBottomSheetBehavior.addBottomSheetCallback(SheetStateCallback(binding, 3))
        // SAVE_ALL makes the behavior save and restore all of its properties across state
        // restoration, not only the sheet state.
        standardBottomSheetBehavior.saveFlags = BottomSheetBehavior.SAVE_ALL

        // Back press, the toolbar's left button, a throttled tap on the dimmed background and the
        // sheet's close button all set the sheet to hidden.
        setOnBackPressed {
            standardBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN

        }
        binding.atToolbar.setLeftButtonListener {
            standardBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN

        }
        disposables.add(
            binding.bgDim.throttleClicks {
                standardBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN

            }
        )
        with(binding) {
            bsqView.setCloseButtonListener {
                BottomSheetBehavior.from(flBottomSheet).state = BottomSheetBehavior.STATE_HIDDEN
            }
        }
        // Each purpose list the subject emits replaces the adapter's contents.
        viewModel.selfAlias.remittancePurposeSubject
            .subscribeOn(schedulersProvider.io()).observeOn(schedulersProvider.main()).subscribe {
                adapter.submitList(it)
            }.addTo(disposables)

        // take(1) reacts only to the first form value and resubmits whatever purpose list the
        // subject already holds. If the subject holds no list yet, orEmpty submits an empty one.
        viewModel.selfAlias.formInputSubject.take(1)
            .subscribeOn(schedulersProvider.io()).observeOn(schedulersProvider.main()).subscribe {
                adapter.submitList(viewModel.remittancePurposeSubject.value.orEmpty())
            }.addTo(disposables)

    }

    // The constant its R8-merged Java callbacks read (PurposeObserver, PurposeNavigationCoroutine).
    companion object {
        const val defaultCode = 0
    }
}
