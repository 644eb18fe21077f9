/*
 * Feeds the notification list fragment from several streams, with a single accept method whose
 * branch is picked by kind. Kind 0 takes a loaded list and kind 1 a tab index that resets paging
 * and starts a load. Kinds 2 and 3 take loading flags for tab 0 and tab 1, kind 4 takes an error,
 * and any other kind takes a paging flag that adds or removes a trailing null placeholder. Every
 * branch works on the fragment's shared state: its current tab position, binding, notification
 * adapter and shared view model.
 */
package app.notification.list;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.work.n_2;

import app.enterphone.navigation.ViewModelActionRunnable;
import app.binding.FragmentNotificationListBinding;
import app.dispatch5.ActionConsumer;
import app.model.notification.ActivityNotificationUiModel;
import app.model.notification.AnnouncementNotificationUiModel;
import app.util2.ObservableUtils;
import app.ui.input.ViewFragmentUtilsKt;
import app.ui2.ViewUtilsKt;

import com.ralremex.passenger.ui.notification.NotificationListFragment;
import com.ralremex.passenger.ui.notification.NotificationListViewModel;
import com.google.android.material.tabs.TabLayout;

import io.reactivex.rxjava3.core.Single;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import io.reactivex.rxjava3.subjects.PublishSubject;

import com.google.android.material.tabs.TabLayout.Tab;

import consumers.ValueConsumer;

public final class NotificationListConsumer implements ValueConsumer {
    /**
     * Values 0 to 4 select their own branch, and every other value falls to the paging branch,
     * which casts obj to Boolean.
     */
    public final int kind;
    public final NotificationListFragment fragment;

    public NotificationListConsumer(NotificationListFragment notificationListFragment, int i) {
        this.kind = i;
        this.fragment = notificationListFragment;
    }

    @Override
    public final void accept(Object obj) {
        ArrayList arrayList;
        ListAdapter adapter;
        List list;
        switch (this.kind) {
            case 0:
                List items = (List) obj;
                int defaultTab = NotificationListFragment.DEFAULT_TAB_INDEX;
                NotificationListFragment listFragment = this.fragment;
                boolean hasItems = !items.isEmpty();
                boolean matchesTab = false;
                // A list is only submitted when its first item fits the visible tab: activity
                // models for tab 0, announcement models for tab 1. A result that arrives for the
                // other tab therefore never replaces what is shown.
                if (hasItems && ((items.get(0) instanceof ActivityNotificationUiModel && listFragment.currentTabPosition() == 0) || (items.get(0) instanceof AnnouncementNotificationUiModel && listFragment.currentTabPosition() == 1))) {
                    matchesTab = true;
                }
                // An empty list is never submitted, so the adapter keeps its old items. The
                // visibility calls below still hide the list and show the empty text.
                if (matchesTab) {
                    listFragment.getNotificationAdapter().submitList(items);
                }
                RecyclerView rvNotificationList = ((FragmentNotificationListBinding) listFragment.getBinding()).rvNotificationList;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rvNotificationList, "binding.rvNotificationList");
                ViewUtilsKt.setViewVisible(rvNotificationList, hasItems);
                TextView tvNotificationEmpty = ((FragmentNotificationListBinding) listFragment.getBinding()).tvNotificationEmpty;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tvNotificationEmpty, "binding.tvNotificationEmpty");
                ViewUtilsKt.setViewVisible(tvNotificationEmpty, !hasItems);
                return;
            case 1:
                int intValue = ((Integer) obj).intValue();
                int defaultTabOnSwitch = NotificationListFragment.DEFAULT_TAB_INDEX;
                NotificationListFragment tabFragment = this.fragment;
                TabLayout tabLayout = ((FragmentNotificationListBinding) tabFragment.getBinding()).tabLayout;
                // The fragment's tab listener is detached so that the select() below does not run
                // it for this programmatic change. It is attached again once the reload has
                // started.
                tabLayout.removeOnTabSelectedListener(tabFragment.tabSelectedListener);
                // An index outside 0 to tabCount-1 gives no tab and nothing is selected; with two
                // tabs, an index of 2 or -1 selects nothing.
                Tab tab = (intValue < 0 || intValue >= tabLayout.getTabCount()) ? null : tabLayout.getTabAt(intValue);
                if (tab != null) {
                    tab.select();
                }
                NotificationListViewModel viewModel = tabFragment.getSharedViewModel().listViewModel;
                // Both page counters go back to 1, so the new tab starts from its first page and
                // the scroll listener's nextPage < currentPage test fails until currentPage grows.
                viewModel.currentPage = 1;
                viewModel.nextPage = 1;
                // Index 0 reloads activity notifications as a refresh. Index 1 requests the
                // "marketing" key, with subscribe and finally hooks on the view model and errors
                // sent to its error subject. Any other index starts no load, but showTab still
                // runs.
                if (intValue != 0) {
                    if (intValue == 1) {
                        Single marketingNotifications = viewModel.settingsUseCase.requestByKey("marketing");
                        Single handledNotifications = marketingNotifications.doOnSubscribe(new ActionConsumer(viewModel, 23));
                        ViewModelActionRunnable finishAction = new ViewModelActionRunnable(viewModel, 10);
                        Single notificationsObservable = handledNotifications.doFinally(finishAction);
                        PublishSubject errorChannel = viewModel.getError();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(errorChannel, "_error");
                        // The subscription is handed to the view model so that it can be disposed
                        // with the other subscriptions the view model holds.
                        viewModel.addDisposable(ObservableUtils.subscribeWithHandlers(notificationsObservable, new NotificationSelectionHandler(errorChannel, 2), new n_2(viewModel, 26)));
                    }
                } else {
                    viewModel.loadNotifications(true, new NotificationFlagSetter(viewModel, 0), new NotificationFlagSetter(viewModel, 1));
                }
                tabLayout.addOnTabSelectedListener(tabFragment.tabSelectedListener);
                tabFragment.showTab(intValue);
                return;
            case 2:
                Boolean it = (Boolean) obj;
                int defaultTabOnActivityLoading = NotificationListFragment.DEFAULT_TAB_INDEX;
                NotificationListFragment activityFragment = this.fragment;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activityFragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(it, "it");
                boolean booleanValue = it.booleanValue();
                // The loading flag only reaches the view while the activity tab (position 0) is
                // shown; otherwise it is dropped.
                if (activityFragment.currentTabPosition() == 0) {
                    RecyclerView rvNotificationList2 = ((FragmentNotificationListBinding) activityFragment.getBinding()).rvNotificationList;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rvNotificationList2, "binding.rvNotificationList");
                    activityFragment.showLoading(rvNotificationList2, booleanValue);
                    return;
                }
                return;
            case 3:
                Boolean it2 = (Boolean) obj;
                int defaultTabOnAnnouncementLoading = NotificationListFragment.DEFAULT_TAB_INDEX;
                NotificationListFragment announcementFragment = this.fragment;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(announcementFragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(it2, "it");
                boolean booleanValue2 = it2.booleanValue();
                // The same check as the kind 2 branch, but for the announcement tab at position 1.
                if (announcementFragment.currentTabPosition() == 1) {
                    RecyclerView rvNotificationList3 = ((FragmentNotificationListBinding) announcementFragment.getBinding()).rvNotificationList;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rvNotificationList3, "binding.rvNotificationList");
                    announcementFragment.showLoading(rvNotificationList3, booleanValue2);
                    return;
                }
                return;
            case 4:
                Throwable th = (Throwable) obj;
                int defaultTabOnError = NotificationListFragment.DEFAULT_TAB_INDEX;
                NotificationListFragment errorFragment = this.fragment;
                Context requireContext = errorFragment.requireContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                // The throwable is turned into toast text using the fragment's context;
                // requireContext throws if the fragment is not attached.
                ViewFragmentUtilsKt.showToast(errorFragment, com.bumptech.glide.e_2.p(requireContext, th));
                return;
            default:
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                int defaultTabOnPaging = NotificationListFragment.DEFAULT_TAB_INDEX;
                NotificationListFragment pagingFragment = this.fragment;
                // True adds one null placeholder at the end of the list. For example, [a,b]
                // becomes [a,b,null], and a second true leaves it as it is because of the early
                // return.
                if (booleanValue3) {
                    ListAdapter listAdapter = pagingFragment.getNotificationAdapter();
                    ListAdapter differ = listAdapter;
                    List currentList = differ.getCurrentList();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(currentList, "currentList");
                    if (!((Collection) currentList).isEmpty()) {
                        List currentList1 = differ.getCurrentList();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(currentList1, "currentList");
                        // If the list already ends with null, nothing is submitted, so there is
                        // never more than one trailing placeholder.
                        if (kotlin.collections.CollectionsKt.last(currentList1) == null) {
                            return;
                        }
                    }
                    List currentList2 = differ.getCurrentList();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(currentList2, "currentList");
                    // The current list is copied because the list returned by getCurrentList is
                    // read-only, and because submitting the same list instance would not be diffed
                    // again.
                    arrayList = new ArrayList((Collection) currentList2);
                    arrayList.add(null);
                    adapter = listAdapter;
                    list = arrayList;
                } else {
                    ListAdapter listAdapter = pagingFragment.getNotificationAdapter();
                    List currentList3 = listAdapter.getCurrentList();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(currentList3, "currentList");
                    arrayList = new ArrayList((Collection) currentList3);
                    // False removes the placeholder only when the list ends with null. For
                    // example, [a,b,null] becomes [a,b], while [a,b] is submitted again as a fresh
                    // copy.
                    if (!arrayList.isEmpty() && kotlin.collections.CollectionsKt.last(arrayList) == null) {
                        // The cast to Object picks remove(Object), which removes the first null
                        // element, rather than remove(int), which would take an index.
                        arrayList.remove((Object) null);
                        adapter = listAdapter;
                        list = arrayList;
                    } else {
                        adapter = listAdapter;
                        list = arrayList;
                    }
                }
                adapter.submitList(list);
                return;
        }
    }
}
