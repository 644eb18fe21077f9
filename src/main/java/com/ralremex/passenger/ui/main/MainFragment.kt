/*
 * Hosts the bottom navigation, giving each tab its own NavHostFragment in childFragmentManager and
 * showing one at a time. onViewCreated restores the selected tab, finds the hosts, installs the
 * selection, reselection and back stack listeners, and routes deep links. It then subscribes to
 * view model streams that can enable the send-money item or switch tabs. A switch away from the
 * first tab is recorded as one back stack entry named after that tab, so Back returns to it.
 */
package com.ralremex.passenger.ui.main

import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBindings
import com.ralremex.passenger.R
import com.ralremex.passenger.common.ui.user.UserViewModel
import com.google.android.gms.internal.mlkit_common.q_2
import com.google.android.material.bottomnavigation.BottomNavigationView
import app.binding.NavigationBarBinding
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import app.onboarding.navigation.MainNavigator
import schedulers.SchedulersProvider

class MainFragment : Hilt_MainFragment<NavigationBarBinding>() {

    @Inject
    lateinit var mainNavigator: MainNavigator

    @Inject
    lateinit var schedulersProvider: SchedulersProvider

    private val mainViewModel by activityViewModels<MainViewModel>()
    private val userViewModel by activityViewModels<UserViewModel>()

    // Nav controller of the currently selected tab.
    private var navController: MutableLiveData<NavController>? = null

    // Back stack listener registered for the current view; removed when that view is destroyed.
    private var backStackChangedListener: FragmentManager.OnBackStackChangedListener? = null

    /**
     * missingId tracks the view being checked, so the exception names the first absent one.
     * fcvMainContainer must exist but is not kept in the binding.
     */
    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): NavigationBarBinding {
        val view = inflater.inflate(R.layout.fragment_main, container, false)
        var missingId = R.id.bnvMainBottomNav
        val bottomNavigationView = ViewBindings.findChildViewById<BottomNavigationView>(view, R.id.bnvMainBottomNav)
        if (bottomNavigationView != null) {
            missingId = R.id.fcvMainContainer
            if (ViewBindings.findChildViewById<FragmentContainerView>(view, R.id.fcvMainContainer) != null) {
                return NavigationBarBinding(view as ConstraintLayout, bottomNavigationView)
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Saves the selected tab's graph id, or 0 when no controller exists yet. onViewCreated later
     * applies it to selectedItemId.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(
            "com.ralremex.passenger.ui.main.args.SELECTED_NAV_ITEM",
            navController?.value?.graph?.id ?: 0
        )
    }

    /**
     * The listener is removed before the view goes away so it stops touching the old view's bottom
     * navigation. Clearing the field prevents a second removal.
     */
    override fun onDestroyView() {
        backStackChangedListener?.let { childFragmentManager.removeOnBackStackChangedListener(it) }
        backStackChangedListener = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val savedItemId = savedInstanceState?.getInt("com.ralremex.passenger.ui.main.args.SELECTED_NAV_ITEM")
        val currentNavController = navController?.value
        binding.apply {
            // Menu item ids are compared with graph ids, so each tab's menu item id must equal its
            // graph id. When a controller from an earlier view exists and its graph differs from
            // the selected item, that graph is selected. In every other case a saved id, if
            // present, is selected.
            if (currentNavController != null &&
                bnvMainBottomNav.selectedItemId != currentNavController.graph.id
            ) {
                bnvMainBottomNav.selectedItemId = currentNavController.graph.id
            } else if (savedItemId != null) {
                bnvMainBottomNav.selectedItemId = savedItemId
            }
        }
        // List order sets each host's tag, bottomNavigation#0 to #4. Index 0 (HOME) is the first
        // tab, the one that Back returns to.
        val navGraphResidsPerTabs = listOf(
            Screen.HOME.navGraphId,
            Screen.RECIPIENT_LIST.navGraphId,
            Screen.SEND_MONEY.navGraphId,
            Screen.HISTORY.navGraphId,
            Screen.MORE.navGraphId
        )

        val bottomNavigationView = binding.bnvMainBottomNav
        val fragmentManager = childFragmentManager
        val intent = requireActivity().intent
        val onTabSelected: (Int) -> Unit = { itemId -> mainViewModel.onTabSelected(itemId) }

        // Maps graph id to host tag, e.g. HOME's graph id to bottomNavigation#0.
        val selectedItemTag = SparseArray<String>()
        val switchableNavControllerLiveData: MutableLiveData<NavController> = MutableLiveData()
        var firstFragmentGraphId = 0

        // Setup the bottom navigation view with a list of navigation graphs
        navGraphResidsPerTabs.forEachIndexed { index, navGraphId ->
            val fragmentTag = "bottomNavigation#$index"
            // The host for this tag and graph comes from q_2.B. The deep-link loop below calls it
            // again with the same tag and graph.
            val navHostFragment: NavHostFragment = q_2.B(fragmentManager, fragmentTag, navGraphId)
            val graphId = navHostFragment.navController.graph.id
            if (index == 0) {
                firstFragmentGraphId = graphId
            }
            selectedItemTag.put(graphId, fragmentTag)
            // Only the host whose graph matches the selected item is attached and published; the
            // rest are detached. It becomes the primary navigation fragment here only when it is
            // the first tab.
            if (bottomNavigationView.selectedItemId == graphId) {
                switchableNavControllerLiveData.value = navHostFragment.navController
                val isPrimaryNavFragment = index == 0
                fragmentManager.beginTransaction().apply {
                    attach(navHostFragment)
                    if (isPrimaryNavFragment) {
                        setPrimaryNavigationFragment(navHostFragment)
                    }
                }.commit()
            } else {
                fragmentManager.beginTransaction()
                    .detach(navHostFragment)
                    .commit()
            }
        }

        var selectedTag: String? = selectedItemTag[bottomNavigationView.selectedItemId]
        val firstFragmentTag: String? = selectedItemTag[firstFragmentGraphId]
        var isOnFirstFragment = selectedTag == firstFragmentTag

        bottomNavigationView.setOnNavigationItemSelectedListener { item ->
            // The send-money item is no tab: it opens the payout-method flow (MainFragmentAction mode 0).
            if (item.itemId == Screen.SEND_MONEY.tabId) { app.main.navigation.MainFragmentAction(this, 0)(); return@setOnNavigationItemSelectedListener false }
            val newlySelectedTag = selectedItemTag[item.itemId]
            // The selection is refused once state is saved, because committing then would throw.
            // It is also refused for the tab already shown.
            if (fragmentManager.isStateSaved || newlySelectedTag == selectedTag) {
                false
            } else {
                // Drops any earlier tab switch first, so the back stack holds at most one entry
                // named firstFragmentTag. For example, HOME to HISTORY adds that entry. HISTORY to
                // MORE then pops it, which brings HOME back, and adds a new entry that attaches
                // MORE and detaches HOME.
                fragmentManager.popBackStack(firstFragmentTag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                val selectedFragment = fragmentManager.findFragmentByTag(newlySelectedTag) as NavHostFragment
                // Selecting the first tab needs no transaction, because the pop above has already
                // restored it.
                if (newlySelectedTag != firstFragmentTag) {
                    fragmentManager.beginTransaction().apply {
                        attach(selectedFragment)
                        setPrimaryNavigationFragment(selectedFragment)
                        // Only the first tab's host is detached here. Any other tab shown before
                        // was already detached when the pop reversed its transaction.
                        for (position in 0 until selectedItemTag.size()) {
                            val tag = selectedItemTag.valueAt(position)
                            if (tag == firstFragmentTag) {
                                fragmentManager.findFragmentByTag(tag)?.let { detach(it) }
                            }
                        }
                        addToBackStack(firstFragmentTag)
                        setReorderingAllowed(true)
                    }.commit()
                }
                selectedTag = newlySelectedTag
                isOnFirstFragment = selectedTag == firstFragmentTag
                // Publishes the new tab's controller before telling the view model which item was
                // chosen.
                switchableNavControllerLiveData.value = selectedFragment.navController
                onTabSelected(item.itemId)
                true
            }
        }

        // On reselection, return to the start destination of the tab's graph.
        bottomNavigationView.setOnNavigationItemReselectedListener { item ->
            val selectedFragment = fragmentManager.findFragmentByTag(selectedItemTag[item.itemId]) as NavHostFragment
            val selectedNavController = selectedFragment.navController
            selectedNavController.popBackStack(selectedNavController.graph.startDestinationId, false)
        }

        // Each tab's controller gets a chance to handle the deep link in the activity intent. If
        // one handles it and its tab is not selected, selecting it runs the selection listener
        // above.
        navGraphResidsPerTabs.forEachIndexed { index, navGraphId ->
            val navHostFragment: NavHostFragment = q_2.B(fragmentManager, "bottomNavigation#$index", navGraphId)
            if (navHostFragment.navController.handleDeepLink(intent) &&
                bottomNavigationView.selectedItemId != navHostFragment.navController.graph.id
            ) {
                bottomNavigationView.selectedItemId = navHostFragment.navController.graph.id
            }
        }

        // When Back removes the tab-switch entry while another tab was shown, no entry named
        // firstFragmentTag remains. The first tab is then selected so the bottom bar matches the
        // restored host.
        val backStackListener = FragmentManager.OnBackStackChangedListener {
            if (!isOnFirstFragment &&
                (0 until fragmentManager.backStackEntryCount).none {
                    fragmentManager.getBackStackEntryAt(it).name == firstFragmentTag
                }
            ) {
                bottomNavigationView.selectedItemId = firstFragmentGraphId
            }
            // A controller with no current destination is started by navigating to its graph id.
            switchableNavControllerLiveData.value?.let { controller ->
                if (controller.currentDestination == null) {
                    controller.navigate(controller.graph.id)
                }
            }
        }
        backStackChangedListener = backStackListener
        fragmentManager.addOnBackStackChangedListener(backStackListener)
        // Stored so onSaveInstanceState and a later view of this fragment can read the selected
        // tab.
        this.navController = switchableNavControllerLiveData

        binding.bnvMainBottomNav.itemIconTintList = null

        disposables.add(
            userViewModel.userState.toObservable()
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main)
                .subscribeBy(
                    onError = { error -> mainViewModel.onUserError(error) },
                    onNext = { user -> mainViewModel.onUserChanged(user) }
                )
        )

        // Enables or disables the send-money item. If the menu lacks that item, findItem returns
        // null and nothing changes.
        disposables.add(
            mainViewModel.shouldEnableFinancialSection
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main)
                .subscribeBy(
                    onNext = { isEnabled ->
                        binding.bnvMainBottomNav.menu.findItem(Screen.SEND_MONEY.tabId)?.isEnabled = isEnabled
                    }
                )
        )

        // Setting the selected item goes through the selection listener, as a tap would.
        disposables.add(
            mainViewModel.switchToTab
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main)
                .subscribe { screen -> binding.bnvMainBottomNav.selectedItemId = screen.tabId }
        )
    }

    companion object {
        const val DEFAULT_TAB_INDEX: Int = 0
    }
}
