/*
 * Shows a bottom sheet that lists sources of funds in the send-money flow. The graph-scoped
 * SendMoneyFlowViewModel supplies the list, and every dismiss action hides the sheet.
 * Subscriptions run on the IO scheduler and deliver on the main thread, and all of them are added
 * to the fragment's disposables. A SourceViewModel scoped to this fragment reports errors, which
 * are shown as toasts.
 */
package com.ralremex.passenger.ui.main.sendmoney.source

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.navGraphViewModels
import app.binding.FragmentSourceBinding
import app.navigation.actions.Navigator
import app.recipient.select.SheetStateCallback
import app.scheduler.SchedulersProvider
import app.sources.SourceAdapter
import app.ui.input.setOnBackPressed
import app.ui.view.throttleClicks
import com.ralremex.passenger.R
import com.ralremex.passenger.common.ui.custom.DividerItemDecoration
import com.ralremex.passenger.ui.checkrate.shared.SendMoneyFlowViewModel
import com.ralremex.passenger.ui.main.sendmoney.SendMoneyViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.kotlin.addTo
import com.ralremex.passenger.ui.main.sendmoney.addTo
import javax.inject.Inject

@AndroidEntryPoint
class SourceFragment : Hilt_SourceFragment<FragmentSourceBinding>() {

    @Inject
    internal lateinit var viewModelFactory: Navigator

    /**
     * viewModels() scopes this instance to this fragment alone, unlike the graph-scoped flow view
     * model. Its state is therefore dropped when the fragment is finally removed.
     */
    private val sourceViewModel: SourceViewModel by viewModels()

    val sendMoneyViewModel: SendMoneyViewModel by viewModels()


    /**
     * Scoped to the navigation graph, so this screen reads the same form input and source list
     * that other screens of the graph write.
     */
    val viewModel: SendMoneyFlowViewModel by navGraphViewModels(R.id.select_payout_method_nav_graph)

    /** The flow view model under the name the source callbacks (SourceFragmentConsumer) read it by. */
    fun getSendMoneyFlowViewModel(): SendMoneyFlowViewModel = viewModel

    @Inject
    internal lateinit var schedulersProvider: SchedulersProvider

    val adapter by lazy {
        SourceAdapter(androidx.work.n_2(this, 25))
    }

    lateinit var standardBottomSheetBehavior: BottomSheetBehavior<FrameLayout>

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup?) =
        FragmentSourceBinding.inflate(inflater, parent, false)

    override fun isLightStatusBar(): Boolean = false


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvSource.adapter = adapter
        binding.rvSource.addItemDecoration(DividerItemDecoration(requireContext()))

        standardBottomSheetBehavior = BottomSheetBehavior.from(binding.flBottomSheet)
        // The second argument is 2 here and 3 on the purpose screen. Each screen passes its own
        // binding with its own value.
        standardBottomSheetBehavior.addBottomSheetCallback(SheetStateCallback(binding, 2))
        // SAVE_ALL makes the behavior save and restore all of its properties across state
        // restoration, not only the sheet state.
        standardBottomSheetBehavior.saveFlags = BottomSheetBehavior.SAVE_ALL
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
                // The behavior is looked up again from flBottomSheet, the same view
                // standardBottomSheetBehavior was built from, so this hides the same sheet.
                BottomSheetBehavior.from(flBottomSheet).state = BottomSheetBehavior.STATE_HIDDEN
            }
        }
        viewModel.selfAlias.formInputSubject.subscribeOn(schedulersProvider.io()).observeOn(schedulersProvider.main()).subscribe {
        }.addTo(disposables)

        // Each source list the subject emits replaces the adapter's contents.
        viewModel.selfAlias.sourceOfFundsSubject.subscribeOn(schedulersProvider.io()).observeOn(schedulersProvider.main()).subscribe {
            adapter.submitList(it)
        }.addTo(disposables)


        // Each error is shown as its toString() text, so the toast's wording depends on the
        // emitted error type.
        sourceViewModel.selfAlias.errorSubject.subscribeOn(schedulersProvider.io()).observeOn(schedulersProvider.main()).subscribe {
            Toast.makeText(requireContext(), it.toString(), Toast.LENGTH_SHORT).show()
        }.addTo(disposables)

        // take(1) reacts only to the first form value and resubmits the source list the subject
        // already holds. If the subject holds no list yet, orEmpty submits an empty one.
        viewModel.selfAlias.formInputSubject.take(1)
            .subscribeOn(schedulersProvider.io()).observeOn(schedulersProvider.main()).subscribe {
                adapter.submitList(viewModel.sourceOfFundsSubject.value.orEmpty())
            }.addTo(disposables)

    }

    // The class-stability constant its R8-merged Java callbacks read (SourceFragmentConsumer,
    // SendMoneyInputConsumer), which the Compose compiler would otherwise generate.
    companion object {
        @Suppress("ObjectPropertyName")
        const val `$stable` = 0
    }
}
