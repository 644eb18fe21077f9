/*
 * Shows the user's recipients in a searchable list whose rows can be swiped to delete, with
 * skeleton placeholders while loading and a separate view when the list is empty.
 * createViewBinding inflates the layout and builds the binding, and onViewCreated then wires the
 * adapter, click handlers and search box before subscribing to the view model's recipients,
 * loading, deletion and error streams. Each stream is observed on the main scheduler and updates
 * the adapter, the skeletons, the title or a toast, and only then is the first load started. The
 * adapter is created once per fragment and outlives each view, so onDestroyView detaches it and
 * replaces its callbacks.
 */
package com.ralremex.passenger.ui.main.recipient.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.ViewSwitcher
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import recipients.ui.SwipeToDeleteRecipientAdapter
import binding.RecipientListBinding
import com.ralremex.passenger.R
import com.ralremex.passenger.common.ui.custom.AppSearchInput
import com.ralremex.passenger.common.ui.custom.AppToolbar
import com.faltenreich.skeletonlayout.SkeletonLayout
import app.ui.binding.RecipientEmptyBinding
import dagger.hilt.android.AndroidEntryPoint
import directions.SelectPayoutFragmentDirections
import javax.inject.Inject
import app.recipientlist.RecipientListCallback
import app.ui.callbacks.DatePickedHandler
import app.onboarding.navigation.MainNavigator
import navigation.MainNavigatorImpl
import schedulers.SchedulersProvider
import views.findViewByIdRecursive
import ui.list.filter

/**
 * Recipient list screen [Hilt_RecipientListFragment]
 */
@AndroidEntryPoint
class RecipientListFragment :
    Hilt_RecipientListFragment<RecipientListBinding>() {

    /**
     * Set by Hilt injection before the view is created, so onViewCreated and the click handlers
     * can use it; reading it earlier throws because it is lateinit.
     */
    @Inject
    lateinit var mainNavigator: MainNavigator

    @Inject
    lateinit var schedulersProvider: SchedulersProvider

    /**
     * Scoped to this fragment, so the same view model survives view recreation and keeps its
     * streams and loaded data.
     */
    val viewModel: RecipientListViewModel by viewModels()

    /**
     * Lazy, so one adapter serves every view this fragment creates; onDestroyView clears its link
     * to each old view.
     */
    val adapter: SwipeToDeleteRecipientAdapter by lazy {
        SwipeToDeleteRecipientAdapter(RecipientListCallback(this, 1), DatePickedHandler(this, 4))
    }

    /**
     * Children that the binding does not hold, such as the toolbar, header background and license
     * text, are still checked, so a layout without them fails here.
     */
    override fun createViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup?):
            RecipientListBinding {
        val view = layoutInflater.inflate(R.layout.fragment_recipient_list, parent, false)
        // Each required child is looked up in turn; the id of the first missing one is reported
        var id = R.id.asiRecipientListSearch
        val asiRecipientListSearch = findViewByIdRecursive(id, view) as AppSearchInput?
        if (asiRecipientListSearch != null) {
            id = R.id.atRecipientList
            if (findViewByIdRecursive(id, view) as AppToolbar? != null) {
                id = R.id.gRecipientListVisible
                val gRecipientListVisible = findViewByIdRecursive(id, view) as Group?
                if (gRecipientListVisible != null) {
                    id = R.id.ivRecipientListAddMore
                    val ivRecipientListAddMore = findViewByIdRecursive(id, view) as AppCompatImageView?
                    if (ivRecipientListAddMore != null) {
                        id = R.id.ivRecipientListHeaderBg
                        if (findViewByIdRecursive(id, view) as AppCompatImageView? != null) {
                            id = R.id.lRecipientListEmptyLayout
                            val lRecipientListEmptyLayout = findViewByIdRecursive(id, view)
                            if (lRecipientListEmptyLayout != null) {
                                val emptyLayoutBinding = RecipientEmptyBinding.bind(lRecipientListEmptyLayout)
                                id = R.id.rvRecipientList
                                val rvRecipientList = findViewByIdRecursive(id, view) as RecyclerView?
                                if (rvRecipientList != null) {
                                    id = R.id.slRecipientListTitle
                                    val slRecipientListTitle = findViewByIdRecursive(id, view) as SkeletonLayout?
                                    if (slRecipientListTitle != null) {
                                        id = R.id.tvRecipientListLicense
                                        if (findViewByIdRecursive(id, view) as AppCompatTextView? != null) {
                                            id = R.id.tvRecipientListTitle
                                            val tvRecipientListTitle = findViewByIdRecursive(id, view) as TextView?
                                            if (tvRecipientListTitle != null) {
                                                id = R.id.vsRecipientList
                                                val vsRecipientList =
                                                    findViewByIdRecursive(id, view) as ViewSwitcher?
                                                if (vsRecipientList != null) {
                                                    // The root is cast to ConstraintLayout, so a layout
                                                    // with a different root type throws
                                                    // ClassCastException instead of the missing-view
                                                    // error.
                                                    return RecipientListBinding(
                                                        view as ConstraintLayout,
                                                        asiRecipientListSearch,
                                                        gRecipientListVisible,
                                                        ivRecipientListAddMore,
                                                        emptyLayoutBinding,
                                                        rvRecipientList,
                                                        slRecipientListTitle,
                                                        tvRecipientListTitle,
                                                        vsRecipientList
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the last id tried, which is the first one not found; if every view up to
        // the list is present but rvRecipientList is missing, the message names rvRecipientList.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun isLightStatusBar(): Boolean {
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            // Skeleton title
            addSkeletonLayout(slRecipientListTitle, null)

            // The adapter is attached before its callbacks are set below.
            rvRecipientList.adapter = adapter
            // Adapter callbacks
            adapter.run {
                // Recipient recycler view
                addRecyclerSkeleton(
                    rvRecipientList,
                    R.layout.item_recipient_list_swipe_to_delete,
                    null
                )

                // A count of 0 switches the ViewSwitcher to child index 1, and any other count
                // switches it to child 0; for 3 recipients, child 0 is shown and the title reads
                // with 3.
                onChanged = { count: Int ->
                    vsRecipientList.displayedChild = if (count == 0) 1 else 0
                    updateTitleCount(count)
                }
                // A filter result only changes the title count, so the switcher keeps showing the
                // list even when the search matches nothing.
                onFilterResult = { names: Int -> updateTitleCount(names) }
            }
            // The add button and the empty view's image both lead to the same navigation.
            ivRecipientListAddMore.setOnClickListener {
                navigateToMainFragment()
            }
            lRecipientListEmptyLayout.emptyImageView.setOnClickListener {
                navigateToMainFragment()
            }
            asiRecipientListSearch.run {
                // Every edit refilters the adapter with the whole current text, not just the
                // change.
                etAppSearchInput.addTextChangedListener {
                    adapter.run {
                        filter(constraint = it.toString())
                    }
                }
            }
        }
        // Each stream is subscribed on the io scheduler and observed on mainUi, so adapter and
        // binding updates run on the main thread, and every subscription is held in the fragment's
        // disposables.
        viewModel.run {
            this@RecipientListFragment.disposables.add(
                recipients
                    .subscribeOn(schedulersProvider.io())
                    .observeOn(schedulersProvider.mainUi())
                    .subscribe { recipients ->
                        adapter.setRecipientsData(recipients)
                    }
            )
            this@RecipientListFragment.disposables.add(
                loading
                    .subscribeOn(schedulersProvider.io())
                    .observeOn(schedulersProvider.mainUi())
                    .subscribe { isLoading -> binding.setLoading(isLoading) }
            )
            this@RecipientListFragment.disposables.add(
                deleteRecipientSuccess
                    .subscribeOn(schedulersProvider.io())
                    .observeOn(schedulersProvider.mainUi())
                    .subscribe {
                        // Each success event carries the deleted row's position; that row goes.
                        adapter.removeItemAt(it as Int)
                    }
            )
            this@RecipientListFragment.disposables.add(
                error
                    .subscribeOn(schedulersProvider.io())
                    .observeOn(schedulersProvider.mainUi())
                    .subscribe(::onError)
            )
        }
        // The load starts only after all four subscriptions are attached, so what it emits reaches
        // them.
        viewModel.loadRecipients()
    }

    /**
     * The adapter outlives the view, so it is detached from the RecyclerView and its callbacks are
     * replaced with no-ops before the binding goes away.
     */
    override fun onDestroyView() {
        binding.rvRecipientList.adapter = null
        adapter.onChanged = { _: Int -> }
        adapter.onFilterResult = { _: Int -> }
        super.onDestroyView()
    }

    /** The title and list skeletons show while the recipients load. */
    fun RecipientListBinding.setLoading(loading: Boolean) {
        // Both skeletons follow the same flag, so the title and the list show and hide their
        // placeholders together.
        setSkeletonVisible(slRecipientListTitle, loading)
        setSkeletonVisible(rvRecipientList, loading)
    }

    /** A failed load or delete is shown as a toast with its user-facing message. */
    fun onError(error: Throwable) {
        app.ui.input.showToast(this, com.bumptech.glide.e_2.p(requireContext(), error))
    }

    /**
     * Requires the injected navigator to be a MainNavigatorImpl, since the cast throws otherwise.
     */
    fun navigateToMainFragment() {
        (mainNavigator as MainNavigatorImpl).navigate(
            SelectPayoutFragmentDirections.actionToMainFragment(),
            R.id.mainFragment
        )
    }

    /**
     * Updates the recipient list title with the given recipient count
     * @param [names] number of recipients
     */
    fun updateTitleCount(names: Int) {
        // getQuantityString picks the plural form for names under the current locale's rules and
        // also formats names into the text, so 1 and 5 can give different wording, each with the
        // number.
        binding.tvRecipientListTitle.text = resources.getQuantityString(
            R.plurals.recipient_list_title_header,
            names,
            names
        )
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }
}
