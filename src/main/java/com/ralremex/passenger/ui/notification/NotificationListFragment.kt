/*
 * Shows a two-tab notification screen, activities at position 0 and announcements at position 1,
 * above a recycler list. The selected tab position is pushed into the view model's inputs, and the
 * view model's outputs drive the list. Each output is subscribed in onViewCreated and routed to
 * the adapter, the skeleton placeholders, toasts, the scroll listener or the navigator, and every
 * subscription is added to disposables. The starting tab is pushed only after all of these
 * subscriptions exist, so whatever it triggers reaches them. On a deep-link launch the push waits
 * for a user emission and for the RESUMED state, and a deep link reopened from recent tasks goes
 * home instead.
 */
package com.ralremex.passenger.ui.notification

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralremex.passenger.R
import com.ralremex.passenger.ui.notification.Hilt_NotificationListFragment as BaseFragment
import com.ralremex.passenger.common.ui.custom.ListDividerDecoration
import com.ralremex.passenger.common.ui.user.UserViewModel
import app.binding.FragmentNotificationListBinding
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import app.onboarding.navigation.MainNavigator
import app.ui.adapter2.NotificationAdapter
import app.notification.list.NotificationScrollListener
import app.notification.list.NotificationTabListener
import rx.SchedulersProvider
import fragmentbinding.binding
import toolbarext.setLeftButtonListener
import toolbarext.setRightButtonListener
import toolbarext.setShowLeftButton
import toolbarext.setShowRightButton

@AndroidEntryPoint
class NotificationListFragment : BaseFragment<FragmentNotificationListBinding>() {

    /**
     * Scoped to this fragment, while userViewModel below is scoped to the hosting activity and so
     * is shared with the activity's other fragments.
     */
    val notificationListViewModel by viewModels<NotificationListViewModel>()
    private val userViewModel by activityViewModels<UserViewModel>()

    /**
     * Being lazy on the fragment, one adapter instance is kept across view re-creations of the
     * same fragment.
     */
    val notificationAdapter by lazy {
        NotificationAdapter(app.notification.list.NotificationSelectionHandler(this, 0))
    }

    /**
     * Assigned while the layout manager is set up in onViewCreated; the isLoadMore subscription
     * writes to it, so that subscription must stay after the RecyclerView setup or it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var scrollListener: NotificationScrollListener

    @JvmField val tabSelectedListener = NotificationTabListener(this)

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentNotificationListBinding {
        return FragmentNotificationListBinding.inflate(inflater, container, false)
    }

    @Inject lateinit var mainNavigator : MainNavigator

    @Inject
    lateinit var schedulersProvider: SchedulersProvider
    /**
     * Read live from the TabLayout, so it is only valid while the view binding exists; TabLayout
     * reports -1 when no tab is selected.
     */
    val selectedTabPosition: Int get() = binding.tlNotificationList.selectedTabPosition
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 标签页初始化
        val tabsStringRes = listOf(
            R.string.notification_activities,
            R.string.notification_announcements
        )
        binding.tlNotificationList.apply {
            // The list order fixes the positions, 0 for activities and 1 for announcements, which
            // match the type values addPlaceholder and the loading-flag checks use.
            for (stringRes in tabsStringRes) {
                val tab = newTab().apply { text = getString(stringRes) }
                // 第一个添加的标签页默认选中
                addTab(/* tab = */ tab, /* setSelected = */ tabCount == 0)
            }
            // The listener is attached only after the tabs are added, so selecting the first tab
            // inside addTab doesn't reach it; the starting position is pushed explicitly at the
            // end of onViewCreated instead.
            addOnTabSelectedListener(tabSelectedListener)
        }

        binding.rvNotificationList.apply {
            // 设置适配器
            adapter = notificationAdapter

            layoutManager = LinearLayoutManager(context).also { layoutManager ->
                scrollListener = NotificationScrollListener(layoutManager, this@NotificationListFragment)
                addOnScrollListener(scrollListener)
            }
            addItemDecoration(ListDividerDecoration(requireContext()))
        }

        binding.atNotificationList.setLeftButtonListener {
            mainNavigator.goBack()
        }

        // 监听 UI 状态变化
        val modelsDisposable = notificationListViewModel.outputs.notificationUiModels
            .subscribeOn(schedulersProvider.io()) // 在后台线程订阅
            .observeOn(schedulersProvider.main()) // 切换到主线程以更新UI
            .subscribe { uiModels ->
                notificationAdapter.submitList(uiModels)
            }
        disposables.add(modelsDisposable)

        disposables.add(
            notificationListViewModel.outputs.selectedTabPosition
                .subscribe(app.notification.list.NotificationListConsumer(this, 1))
        )

        // A loading flag shows placeholders only for the tab currently shown: isLoadingActivities
        // true while tab 1 is selected does nothing, and false values never remove the skeleton
        // here.
        disposables.add(
            notificationListViewModel.outputs.isLoadingActivities
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe { isLoading ->
                    if (isLoading && selectedTabPosition == 0) addPlaceholder(0)
                }
        )

        disposables.add(
            notificationListViewModel.outputs.isLoadingAnnouncements
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe { isLoading ->
                    if (isLoading && selectedTabPosition == 1) addPlaceholder(1)
                }
        )

        disposables.add(
            notificationListViewModel.outputs.error
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe { error ->
                    showError(error)
                }
        )

        // Mirrors the view model's load-more state into the scroll listener's isLoading.
        disposables.add(
            notificationListViewModel.outputs.isLoadMore
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe { isLoadMore ->
                    scrollListener.isLoading = isLoadMore
                }
        )

        disposables.add(
            notificationListViewModel.outputs.announcementDetailsParcel
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.main())
                .subscribe(mainNavigator::openAnnouncementDetails)
        )

        // 从最近任务重新打开带深层链接的页面时，不再处理该链接
        if (arguments?.getParcelable<Intent>("android-support-nav:controller:deepLinkIntent") != null) {
            val activity = activity
            // The flags are a bitmask, so and-ing with FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY is
            // non-zero only when the activity was relaunched from recent tasks.
            if (activity != null && (activity.intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != 0) {
                mainNavigator.navigateHome()
                // Returning here skips every tab-position push, so the view model never gets an
                // initial tab on this path.
                return
            }
        }

        if (arguments?.getParcelable<Intent>("android-support-nav:controller:deepLinkIntent") != null) {
            val scope = lifecycleScope
            disposables.add(
                userViewModel.outputs.user()
                    .subscribeBy(onNext = {
                        scope.launchWhenResumed {
                            // launchWhenResumed holds the push until the fragment is RESUMED and
                            // reads the tab position at that moment; each user emission pushes the
                            // position again.
                            notificationListViewModel.inputs.selectedTabPosition.onNext(selectedTabPosition)
                        }
                    })
            )
            // Called after subscribing, so the emission the refresh produces is observed.
            userViewModel.refreshUser(true)
        } else {
            notificationListViewModel.inputs.selectedTabPosition.onNext(selectedTabPosition)
        }
    }

    /**
     * Clears the list with submitList(null) and adds skeleton rows for the given tab; any type
     * other than 0 gets the announcement layout.
     */
    fun addPlaceholder(type: Int) {
        notificationAdapter.submitList(null)
        binding.rvNotificationList.apply {
            setSkeletonVisible(false)
            if (type == 0) { // 活动
                addRecyclerSkeleton(R.layout.item_notification_activity, null)
            } else { // 公告
                // The dimension arrives in whole pixels and is converted to Float for the
                // announcement skeleton's corner; the activity skeleton passes null instead.
                val corner = resources.getDimensionPixelSize(R.dimen.skeleton_mask_corner_radius_squircle_image).toFloat()
                addRecyclerSkeleton(
                    R.layout.item_notification_announcement,
                    corner,
                )
            }
        }

    }

    /** Toasts the user-facing message of a load error, as the other screens of the main graph do. */
    fun showError(error: Throwable) = app.ui.input.showToast(this, com.bumptech.glide.e_2.p(requireContext(), error))

    /** The view model the notification callbacks read (as `getSharedViewModel().listViewModel`). */
    val sharedViewModel: NotificationListViewModel get() = notificationListViewModel

    fun currentTabPosition(): Int = selectedTabPosition

    /** Shows the placeholder rows of the tab at [position] (0 activities, 1 announcements). */
    fun showTab(position: Int) = addPlaceholder(position)

    fun showLoading(view: androidx.recyclerview.widget.RecyclerView, loading: Boolean) = setSkeletonVisible(view, loading)

    companion object {
        /** Read (as an unused local) by the notification callbacks. */
        const val DEFAULT_TAB_INDEX = 0
    }
}
