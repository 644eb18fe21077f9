/*
 * Shows the nationality choices in a vertical list during onboarding and hands the picked item to
 * OnboardingCallback. onViewCreated builds the adapter, attaches it to the RecyclerView and
 * submits the static NationalityList.nationalities once. It also routes the toolbar's left and
 * right buttons to the navigator. Two view-model streams are subscribed and added to disposables:
 * enabledNfc emissions open the passport scan with that flag, and error emissions go to
 * NationalitySelectionObserver.
 */
package com.ralremex.passenger.ui.signup.ekyc.nationality

import app.adapters.WalletItemAdapter
import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralremex.passenger.R
import com.ralremex.passenger.common.ui.custom.AppToolbar
import app.nationality.NationalityList
import databinding.FragmentNationalitySelectionBinding
import javax.inject.Inject
import app.signup.nationality.NationalitySelectionFragmentArgs
import app.onboarding.navigation.OnboardingNavigator
import schedulers.SchedulersProvider
import views.ViewFinder
import app.ekyc.back
import app.nav.visa.OnboardingCallback

class NationalitySelectionFragment :
    Hilt_NationalitySelectionFragment<FragmentNationalitySelectionBinding>() {
    @Inject
    internal lateinit var schedulersProvider: SchedulersProvider
    @Inject
    lateinit var documentNavigator: OnboardingNavigator
    internal lateinit var nationalityAdapter: WalletItemAdapter

    var alertDialog: AlertDialog? = null

    val viewModel: NationalitySelectionViewModel by viewModels()
    val args: NationalitySelectionFragmentArgs by navArgs()

    /**
     * Inflates the layout without attaching it to the container, then checks the two required
     * children in order before wrapping them with the root in the binding.
     */
    override fun createViewBinding(layoutInflater: LayoutInflater, container: ViewGroup?): FragmentNationalitySelectionBinding {
        val view = layoutInflater.inflate(R.layout.fragment_nationality_selection, container, false)
        // id always holds the view being checked, so the exception names the first one missing;
        // with the toolbar found but no rvSelectNationality, id is rvSelectNationality when the
        // throw is reached.
        var id = R.id.atSelectNationality
        val toolbar = ViewFinder.findChildViewById(R.id.atSelectNationality, view) as AppToolbar?
        if (toolbar != null) {
            id = R.id.rvSelectNationality
            val recyclerView = ViewFinder.findChildViewById(R.id.rvSelectNationality, view) as RecyclerView?
            if (recyclerView != null) {
                // The root cast throws ClassCastException if the layout's root is not a
                // ConstraintLayout.
                return FragmentNationalitySelectionBinding(view as ConstraintLayout, toolbar, recyclerView)
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each item the adapter reports is passed straight to a new OnboardingCallback built
        // around this fragment.
        nationalityAdapter = WalletItemAdapter(2) { nationality ->
            OnboardingCallback(this, 2)(nationality)
        }

        binding.rvSelectNationality.apply {
            adapter = nationalityAdapter
            layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }

        // The list is submitted on every onViewCreated, so a recreated view is filled again from
        // the same static source.
        nationalityAdapter.submitList(
            NationalityList.nationalities
        )

        binding.atSelectNationality.apply {
            leftButtonListener = { documentNavigator.back() }
            rightButtonListener = { documentNavigator.closeFlow() }
        }

        val outputs = viewModel.self
        // Subscribed on the io scheduler and observed on the ui scheduler, so navigation runs on
        // the UI thread; each emission triggers one navigateToPassportScan call with the emitted
        // flag.
        disposables.add(
            outputs.enabledNfc
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe { enabledNfc ->
                    documentNavigator.navigateToPassportScan(enabledNfc)
                }
        )
        disposables.add(
            outputs.error
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .subscribe(app.signup.nationality.NationalitySelectionObserver(this, 1))
        )
    }
}
