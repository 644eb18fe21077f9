package app.notification.list;

import com.ralremex.passenger.common.ui.custom.StickyHeaderScrollListener;
import com.ralremex.passenger.ui.notification.NotificationListFragment;
import com.ralremex.passenger.ui.notification.NotificationListViewModel;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayout.Tab;

/**
 * Reacts to a tab the user selects in the notification list. It shows that tab, emits its position
 * to the view model's loadMoreState, and resets the fragment's sticky-header scroll tracking.
 * Reselecting or leaving a tab does nothing.
 */
public final class NotificationTabListener implements TabLayout.OnTabSelectedListener {
    public final NotificationListFragment fragment;

    public NotificationTabListener(NotificationListFragment notificationListFragment) {
        this.fragment = notificationListFragment;
    }

    @Override
    public final void onTabReselected(Tab tab) {
    }

    @Override
    public final void onTabSelected(Tab tab) {
        // A null tab is ignored, so nothing is shown, emitted or reset.
        if (tab != null) {
            int position = tab.getPosition();
            int defaultTabIndex = NotificationListFragment.DEFAULT_TAB_INDEX;
            NotificationListFragment listFragment = this.fragment;
            listFragment.showTab(position);
            NotificationListViewModel viewModel = listFragment.getSharedViewModel().listViewModel;
            int tabPosition = tab.getPosition();
            // Subscribers to loadMoreState receive the position of the newly selected tab.
            viewModel.loadMoreState.onNext(tabPosition);
            StickyHeaderScrollListener stickyHeaderScrollListener = listFragment.scrollListener;
            if (stickyHeaderScrollListener != null) {
                // The counters and header flag are reset because the list now holds another tab's
                // items, and tracking from the old scroll position would be stale.
                stickyHeaderScrollListener.stickyCount = 0;
                stickyHeaderScrollListener.lastPosition = 0;
                stickyHeaderScrollListener.headerShown = true;
            } else {
                // The fragment's scrollListener must be set before any tab is selected; if it is
                // not, this throws an uninitialized property exception.
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("scrollListener");
                throw null;
            }
        }
    }

    @Override
    public final void onTabUnselected(Tab tab) {
    }
}
