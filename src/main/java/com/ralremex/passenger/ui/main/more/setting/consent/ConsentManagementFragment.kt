/*
 * Lists consent items with switches and shows a progress bar while the view model reports that it
 * is busy. The adapter is built lazily, with a DatePickedHandler of kind 2 as its toggle listener.
 * onViewCreated attaches the adapter to the RecyclerView and wires the toolbar back button. It
 * then subscribes to three view model streams: consent models update the adapter, a boolean state
 * shows or hides the progress bar, and exceptions are printed. Each stream is subscribed on io and
 * observed on ui, and held in disposables.
 */
package com.ralremex.passenger.ui.main.more.setting.consent

import com.ralremex.passenger.ui.main.more.requireNavigator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.ralremex.passenger.common.ui.custom.DividerItemDecoration
import com.ralremex.passenger.databinding.FragmentConsentManagementBinding
import ui.consent.ConsentAdapter
import dagger.hilt.android.AndroidEntryPoint
import app.onboarding.navigation.MainNavigator
import schedulers.SchedulersProvider
import views.setVisible
import javax.inject.Inject
import com.ralremex.passenger.ui.main.more.setting.consent.Hilt_ConsentManagementFragment as BindingContentFragment
import toolbarext.setLeftButtonListener
import toolbarext.setRightButtonListener
import toolbarext.setShowLeftButton
import toolbarext.setShowRightButton

@AndroidEntryPoint
class ConsentManagementFragment :
    BindingContentFragment<FragmentConsentManagementBinding>() {

    @Inject
    lateinit var viewModelFactory: MainNavigator

    @Inject
    lateinit var schedulersProvider: SchedulersProvider

    override fun isLightStatusBar(): Boolean
        = false

    val viewModel: ConsentManagementViewModel by viewModels()

    companion object {}

    /**
     * attachToRoot is false because the fragment returns the inflated root itself.
     */
    override fun createViewBinding(layoutInflater: LayoutInflater, container: ViewGroup?): FragmentConsentManagementBinding =
        FragmentConsentManagementBinding.inflate(layoutInflater, container, false)

    /**
     * Built lazily and reused. Toggling an item's switch updates that consent (DatePickedHandler
     * kind 2, the consent adapter's (model, checked) listener).
     */
    private val adapter by lazy {
        ConsentAdapter(app.ui.callbacks.DatePickedHandler(this, 2))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // No layout manager is set in code, so it has to come from the layout, because a
        // RecyclerView without one shows no items.
        with(binding.rvConsentManagement) {
            adapter = this@ConsentManagementFragment.adapter
            addItemDecoration(
                DividerItemDecoration(
                    requireContext()
                )
            )
        }

        binding.atConsentManagement.setLeftButtonListener {
            requireNavigator().navigateUp()
        }


        // Each emitted list of consent models is passed to adapter.update on the main thread.
        disposables.add(
            viewModel.cyvoTraModels()
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe { adapter.update(it) }
        )

        // The cast throws a ClassCastException if stateSubject is not a BehaviorSubject. As a
        // BehaviorSubject it replays its latest value, so a recreated view gets the current
        // loading state at once: true shows the progress bar and false hides it.
        disposables.add(
            (viewModel.stateSubject as io.reactivex.rxjava3.subjects.BehaviorSubject<Boolean>)
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe(
                    binding.pbConsentManagement::setVisible
                )
        )

        // Failures are only printed. The progress bar and the list are left as they were.
        disposables.add(
            viewModel.exceptionState
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe(Throwable::printStackTrace)
        )
    }

    /** The consent adapter's lazy as ConsentResultConsumer reads it (the same adapter instance). */
    @JvmField
    val adapterLazy: Lazy<ConsentAdapter> = lazy { adapter }
}
