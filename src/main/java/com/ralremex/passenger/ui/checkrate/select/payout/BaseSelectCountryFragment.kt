package com.ralremex.passenger.ui.checkrate.select.payout

import app.payout4.CountryAdapter
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.ralremex.passenger.R
import com.ralremex.passenger.common.ui.base.BaseViewBindingFragment
import com.ralremex.passenger.ui.checkrate.select.payout.uimodel.PayoutMethodUiModel
import com.google.android.play.core.assetpacks.l0_2
import databinding.FragmentSelectCountryBinding
import extensions.hideView
import javax.inject.Inject
import schedulers.SchedulersProvider

/**
 * Subclasses must call setupViews before bindViewModelObservers, because setupViews creates the
 * adapter that the list observer binds to.
 */
abstract class BaseSelectCountryFragment : BaseViewBindingFragment<FragmentSelectCountryBinding>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    @Inject
    lateinit var schedulersProvider: SchedulersProvider

    /** The schedulers under the name the Java subclass reads them. */
    fun getSchedulers(): SchedulersProvider = schedulersProvider

    val viewModel by viewModels<SelectCountryViewModel>()

    lateinit var countryAdapter: CountryAdapter

    var screenTitle = ""

    private var isLoadingFlag = false

    // Drops the search field's focus as soon as the country list is touched.
    private val countryClickHandler = object : RecyclerView.SimpleOnItemTouchListener() {
        // Runs before any child handles the touch, so focus is cleared on every tap or scroll of
        // the list.
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            binding.asiSelectPayoutMethodSearch.etAppSearchInput.clearFocus()
            // Returning false leaves the event to the list, so scrolling and item clicks still
            // work.
            return false
        }
    }

    /**
     * The inflated view is not attached here; the fragment's container attaches it.
     */
    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSelectCountryBinding {
        val view = inflater.inflate(R.layout.fragment_select_country, container, false)
        return FragmentSelectCountryBinding.bind(view)
    }

    /**
     * Binds the observables of the [viewModel].
     */
    open fun bindViewModelObservers() {
        // Observe loading state
        disposables.add(
            viewModel.state.loading
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe { isLoadingFlag = it }
        )
        // Observe error state
        disposables.add(
            viewModel.state.error
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe { updateErrorView(it) }
        )
        // The countryAdapter::submitList reference is taken when this line runs, so the lateinit
        // adapter must already exist or the access throws.
        disposables.add(
            viewModel.state.filteredCountries()
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe(countryAdapter::submitList)
        )
        // Observe payout method data
        disposables.add(
            viewModel.state.payoutMethodUiModels
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe { showPayoutMethods(it) }
        )
    }

    /**
     * Display all given [payoutMethodUiModels].
     */
    /** A failed destination load is shown as a short message, the error's text as the other screens word it (e_2.p). */
    open fun updateErrorView(error: Throwable) {
        android.widget.Toast.makeText(requireContext(), com.bumptech.glide.e_2.p(requireContext(), error), android.widget.Toast.LENGTH_SHORT).show()
    }

    abstract fun showPayoutMethods(payoutMethodUiModels: List<PayoutMethodUiModel>)

    /**
     * The members app.ui.payout.SelectCountryFragmentObserver reads: whether a search is in
     * progress (its typed text is then kept in searchText rather than filtered), and the country list
     * it hands to the list's adapter.
     */
    @JvmField var isSearching = false
    @JvmField var searchText = ""
    fun setPayoutCountries(payoutCountries: List<*>) = countryAdapter.submitList(payoutCountries)

    /** setupViews and bindViewModelObservers under the names HomeCheckRateSelectCountryFragment calls them by. */
    fun initViews() = setupViews()
    fun observeViewModel() = bindViewModelObservers()

    /**
     * Creates countryAdapter, which bindViewModelObservers needs, so this must run first.
     */
    open fun setupViews() {
        with(getBinding()) {
            // Hide the toolbar's left and right buttons.
            listOf(
                atSelectPayoutMethod.binding.tvToolbarRightButtonText,
                atSelectPayoutMethod.binding.tvToolbarLeftButtonText,
                atSelectPayoutMethod.binding.ivToolbarRightButton
            ).forEach(View::hideView)
            // Setup country list adapter that will display the
            // data.
            countryAdapter = CountryAdapter(
                { country -> viewModel.inputs.selectCountry(country) },
                { asiSelectPayoutMethodSearch.etAppSearchInput.clearFocus() }, 0
            ).also { adapter ->
                rvSelectPayoutMethodFlag.adapter = adapter
            }
            // Show a shimmer UI at the start.
            rvSelectPayoutMethodFlag.addRecyclerSkeleton(
                R.layout.item_country,
                countryAdapter,
                shimmer = null
            )
            // Setup country list item click handler.
            rvSelectPayoutMethodFlag.addOnItemTouchListener(countryClickHandler)
            // Observe search.
            val etAppSearchInput = asiSelectPayoutMethodSearch.etAppSearchInput
            etAppSearchInput.clearFocus()
            val searchInputDisposable = l0_2.e(etAppSearchInput, schedulersProvider, 500L)
                .subscribe { query -> viewModel.inputs.searchCountry(query.text.toString()) }
            // Kept in disposables so the search subscription is disposed with the state observers.
            disposables.add(searchInputDisposable)
        }
    }
}
