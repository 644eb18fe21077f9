/*
 * Shows a searchable list of countries, lets the user pick one and passes the pick on. The view
 * binding is built by hand from the inflated layout. onViewCreated then wires the adapter's two
 * click callbacks to the view model, sends paused search text to the view model, and renders the
 * view model's state streams. The visible list is filtered here, in the fragment, by combining the
 * country stream with the query stream. Every subscription goes into the inherited disposables, so
 * it lives exactly as long as that container.
 */
package com.ralremex.passenger.wallet.ui.payout

import com.ralremex.passenger.wallet.ui.binding
import com.ralremex.passenger.wallet.ui.*
import app.payout4.CountryAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.v_2
import com.bumptech.glide.e_2
import com.ralremex.passenger.R
import com.ralremex.passenger.common.ui.custom.AppSearchInput
import com.ralremex.passenger.common.ui.custom.AppToolbar
import com.google.android.play.core.assetpacks.l0_2
import databinding.FragmentSelectBillerCountryBinding
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import app.navigation.actions.Navigator
import schedulers.SchedulersProvider
import util.findChildViewById
import util.showToast

class SelectBillerCountryFragment : Hilt_SelectBillerCountryFragment<FragmentSelectBillerCountryBinding>() {

    @Inject
    lateinit var schedulersProvider: SchedulersProvider

    @Inject
    lateinit var navigator: Navigator

    // Set by the Hilt_ base like the other injected fields.
    @Inject
    lateinit var appsFlyerWrapper: analytics.AppsFlyerTracker

    private val viewModel by viewModels<SelectBillerCountryViewModel>()
    lateinit var selectCountryAdapter: CountryAdapter
    /**
     * Holds the last search text sent to the view model; only the search subscription writes it.
     */
    private var searchQuery = ""
    private var isLoading = false

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): FragmentSelectBillerCountryBinding {
        val view = inflater.inflate(R.layout.fragment_select_biller_country, parent, false)
        // id is reassigned before each lookup, so a failed lookup leaves the missing view's ID in
        // place for the exception message; e.g. a missing toolbar reports
        // R.id.atSelectQuaviDexMethod.
        var id = R.id.asiSelectQuaviDexMethodSearch
        val search = findChildViewById(id, view) as AppSearchInput?
        if (search != null) {
            id = R.id.atSelectQuaviDexMethod
            val toolbar = findChildViewById(id, view) as AppToolbar?
            if (toolbar != null) {
                id = R.id.rvSelectQuaviDexMethodFlag
                val recycler = findChildViewById(id, view) as RecyclerView?
                if (recycler != null) {
                    // The binding is built only when all three child views are found, and the
                    // layout's root must be a ConstraintLayout for this cast to succeed.
                    return FragmentSelectBillerCountryBinding(view as ConstraintLayout, search, toolbar, recycler)
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The first callback only records the selection. The second clears search focus first,
        // then selects with isContinueAction = true.
        selectCountryAdapter = CountryAdapter(
            { viewModel.selectCountry(it) },
            {
                binding.search.etAppSearchInput.clearFocus()
                viewModel.selectCountry(it, isContinueAction = true)
            },
            1
        )

        binding.recycler.apply {
            adapter = selectCountryAdapter
            addRecyclerSkeleton(this, R.layout.item_country, null)
            // itemListener is a property initialized when the fragment is constructed, so it
            // already exists here even though it is declared below.
            addOnItemTouchListener(itemListener)
        }

        binding.search.etAppSearchInput.apply {
            this.clearFocus()
            // Emits the typed text once input pauses for 500 ms
            l0_2.e(this, schedulersProvider, 500L).subscribe {
                searchQuery = it.text.toString()
                viewModel.filterCountry(searchQuery)
            }.let(disposables::add)
        }

        binding.toolbar.setLeftButtonListener { navigator.goBack() }

        val state = viewModel.state
        // combineLatest emits only after both streams have emitted once, then re-filters on every
        // change to either. Matching is a case-insensitive substring test: the query "ger" keeps
        // "Germany" and "Niger", and an empty query keeps every country.
        Observable.combineLatest(state.countries, state.searchQuery) { countries, query ->
            countries.filter { it.name.contains(query, ignoreCase = true) }
        }
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())
            .subscribe(selectCountryAdapter::submitList)
            .let(disposables::add)

        state.isLoading
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())
            .subscribe { isLoading = it }
            .let(disposables::add)

        // Each error becomes a toast. requireContext throws if an error arrives while the fragment
        // is detached.
        state.error
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())
            .subscribe { showToast(e_2.p(requireContext(), it)) }
            .let(disposables::add)

        // The picked payout method goes back to the bill-payment screen (OnboardingCallback 13).
        viewModel.selectionSubject
            .subscribe { app.nav.visa.OnboardingCallback(this, 13).invoke(it) }
            .let(disposables::add)
    }

    private val itemListener = v_2(this, 3)
}
