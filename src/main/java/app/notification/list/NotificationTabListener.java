package app.notification.list;

import com.ralremex.passenger.common.ui.custom.StickyHeaderScrollListener;
import com.ralremex.passenger.ui.notification.NotificationListFragment;
import com.ralremex.passenger.ui.notification.NotificationListViewModel;

import tabs.TabEntry;
import tabs.TabSelectionListener;

/**
 * Reacts to user tab changes. It shows the tab, emits its position to loadMoreState and resets the
 * sticky header state.
 */
public final class NotificationTabListener implements TabSelectionListener {
    public final NotificationListFragment fragment;

    public NotificationTabListener(NotificationListFragment notificationListFragment) {
        this.fragment = notificationListFragment;
    }

    @Override
    public final void onTabReselected() {
    }

    @Override
    public final void onTabSelected(TabEntry tab) {
        // A null tab is ignored.
        if (tab != null) {
            int position = tab.position;
            int defaultTabIndex = NotificationListFragment.DEFAULT_TAB_INDEX;
            NotificationListFragment listFragment = this.fragment;
            listFragment.showTab(position);
            NotificationListViewModel viewModel = listFragment.getSharedViewModel().listViewModel;
            int tabPosition = tab.position;
            viewModel.loadMoreState.emit(tabPosition);
            StickyHeaderScrollListener stickyHeaderScrollListener = listFragment.scrollListener;
            if (stickyHeaderScrollListener != null) {
                // The header counters restart from the top because the list content changes with
                // the tab.
                stickyHeaderScrollListener.stickyCount = 0;
                stickyHeaderScrollListener.lastPosition = 0;
                stickyHeaderScrollListener.headerShown = true;
            } else {
                // This branch ends in throw null, so scrollListener must be assigned before any
                // tab can be selected.
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("scrollListener");
                throw null;
            }
        }
    }

    @Override
    public final void onTabUnselected() {
    }
}
