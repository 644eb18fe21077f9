/*
 * Loads the next page of activity notifications each time the sticky header of the notification
 * list changes during scrolling. It reads and advances the page counters held by the fragment's
 * shared list view model.
 */
package app.notification.list;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralremex.passenger.common.ui.custom.StickyHeaderScrollListener;
import com.ralremex.passenger.ui.notification.NotificationListFragment;
import com.ralremex.passenger.ui.notification.NotificationListViewModel;

public final class NotificationScrollListener extends StickyHeaderScrollListener {
    public final NotificationListFragment fragment;

    public NotificationScrollListener(
        LinearLayoutManager layoutManager,
        NotificationListFragment listFragment) {
        super(layoutManager);
        this.fragment = listFragment;
    }

    @Override
    public final void onStickyHeaderChanged(RecyclerView recyclerView) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "view");
        int defaultTabIndex = NotificationListFragment.DEFAULT_TAB_INDEX;
        NotificationListFragment listFragment = fragment;
        NotificationListViewModel viewModel = listFragment.getSharedViewModel().listViewModel;
        if (listFragment.currentTabPosition() == 0) {
            // Paging only happens on tab 0, while nextPage is below currentPage and no refresh is
            // running. For example, with currentPage 3 and nextPage 1, nextPage becomes 2 and a
            // non-refresh load starts.
            if (viewModel.nextPage < viewModel.currentPage && !kotlin.jvm.internal.Intrinsics.areEqual(viewModel.refreshingState.getValue(), Boolean.TRUE)) {
                // nextPage is raised before the load starts, so another header change during the
                // load sees the new value.
                viewModel.nextPage++;
                viewModel.loadNotifications(false, new NotificationFlagSetter(viewModel, 2), new NotificationFlagSetter(viewModel, 3));
            }
        }
    }
}
