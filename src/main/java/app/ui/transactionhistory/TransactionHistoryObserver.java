/*
 * One consumer class serves several streams of the transaction history screen; type decides what
 * the value is and what it updates. Types 0 and 3 change the adapter's sections, and type 1
 * rebuilds the status tabs. Types 2, 4 and 6 toggle the skeleton, the refresh indicator and the
 * view switcher. Type 5 shows an error toast, and any other type scrolls the list to the top. Each
 * case casts obj to the type it expects, so each instance must be subscribed to a stream of the
 * matching value type.
 */
package app.ui.transactionhistory;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ViewSwitcher;

import app.binding.TransactionHistoryBinding;
import app.consumer.ValueConsumer;
import app.ui.input.ViewFragmentUtilsKt;
import transaction.history.adapter.TransactionHistoryAdapter;
import app.ui2.ViewUtilsKt;

import com.ralremex.passenger.ui.transaction.history.TransactionHistoryFragment;
import com.ralremex.passenger.ui.transaction.history.uimodel.TransactionStatus;
import com.faltenreich.skeletonlayout.SkeletonLayout;
import com.google.android.material.tabs.TabLayout;

import kotlin.collections.CollectionsKt;

import transaction.uimodel.TransactionSectionUiModel;

import java.util.List;

public final class TransactionHistoryObserver implements ValueConsumer {

    /**
     * Values 0 to 6 have their own branch; any other value falls through to scroll-to-top.
     */
    public final int type;
    public final TransactionHistoryFragment fragment;

    public TransactionHistoryObserver(TransactionHistoryFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        int type = this.type;
        TransactionHistoryFragment fragment = this.fragment;
        switch (type) {
            case 0: {
                List it = (List) obj;
                int state = TransactionHistoryFragment.initialState;
                TransactionHistoryAdapter adapter = (TransactionHistoryAdapter) fragment.adapter.getValue();
                adapter.getClass();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "value");
                // Replaces the whole section list and then refreshes every section. A null list is
                // rejected by the check above.
                adapter.sections = it;
                adapter.notifyAllSectionsDataSetChanged();
                return;
            }

            case 1: {
                List statuses = (List) obj;
                int state = TransactionHistoryFragment.initialState;
                TransactionHistoryBinding binding = (TransactionHistoryBinding) fragment.getBinding();
                // Every tab is removed first, so tabs from an earlier emission are not kept when
                // the statuses arrive again.
                binding.tabLayout.removeAllTabs();
                for (TransactionStatus status : (Iterable<TransactionStatus>) statuses) {
                    TabLayout.Tab tab = binding.tabLayout.newTab();
                    tab.setText(fragment.getString(status.getTitle()));
                    TabLayout tabLayout = binding.tabLayout;
                    tabLayout.addTab(tab);
                }
                // With type 0, the listener passes each selected position to the transaction view
                // model's selectStatus.
                binding.tabLayout.addOnTabSelectedListener(new TabSelectionListener(fragment, 0));
                return;
            }

            case 2: {
                // Unboxing means a null value throws NullPointerException.
                boolean booleanValue = (Boolean) obj;
                int state = TransactionHistoryFragment.initialState;
                TransactionHistoryBinding binding2 = (TransactionHistoryBinding) fragment.getBinding();
                SkeletonLayout skeletonLayout = binding2.skeleton;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(skeletonLayout, "slSkeletonTransactionHistory");
                // true shows the skeleton and hides the view switcher; false does the reverse.
                ViewUtilsKt.setViewVisible(skeletonLayout, booleanValue);
                ViewSwitcher viewSwitcher = binding2.viewSwitcher;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewSwitcher, "vsTransactionHistory");
                ViewUtilsKt.setViewVisible(viewSwitcher, !booleanValue);
                SkeletonLayout skeletonLayout2 = binding2.skeleton;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(skeletonLayout2, "slSkeletonTransactionHistory");
                fragment.setSkeletonVisible(skeletonLayout2, booleanValue);
                return;
            }

            case 3: {
                boolean booleanValue2 = (Boolean) obj;
                int state = TransactionHistoryFragment.initialState;
                // Add or remove the trailing null item that shows the loading footer
                if (booleanValue2) {
                    TransactionHistoryAdapter adapter = (TransactionHistoryAdapter) fragment.adapter.getValue();
                    // The footer null is appended only when the last section has items and its
                    // last item is not already null, so repeated true values add at most one
                    // footer.
                    if (!adapter.sections.isEmpty() && !((TransactionSectionUiModel) CollectionsKt.last(adapter.sections)).items.isEmpty() && CollectionsKt.last(((TransactionSectionUiModel) CollectionsKt.last(adapter.sections)).items) != null) {
                        ((TransactionSectionUiModel) CollectionsKt.last(adapter.sections)).items.add(null);
                        adapter.notifyAllSectionsDataSetChanged();
                    }
                } else {
                    TransactionHistoryAdapter adapter2 = (TransactionHistoryAdapter) fragment.adapter.getValue();
                    // The removal mirrors that check: it runs only when the last item of the last
                    // section is null, and remove(null) drops the first null in that list.
                    if (!adapter2.sections.isEmpty() && !((TransactionSectionUiModel) CollectionsKt.last(adapter2.sections)).items.isEmpty() && CollectionsKt.last(((TransactionSectionUiModel) CollectionsKt.last(adapter2.sections)).items) == null) {
                        ((TransactionSectionUiModel) CollectionsKt.last(adapter2.sections)).items.remove(null);
                        adapter2.notifyAllSectionsDataSetChanged();
                    }
                }
                return;
            }

            case 4: {
                Boolean refreshing = (Boolean) obj;
                int state = TransactionHistoryFragment.initialState;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                TransactionHistoryBinding binding4 = (TransactionHistoryBinding) fragment.getBinding();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(refreshing, "it");
                // A null value fails the check above before unboxing.
                binding4.swipeRefresh.setRefreshing(refreshing.booleanValue());
                return;
            }

            case 5: {
                Throwable th = (Throwable) obj;
                int state = TransactionHistoryFragment.initialState;
                Context ctx = fragment.requireContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ctx, "requireContext()");
                // The throwable is turned into the toast text using the fragment's context.
                // requireContext throws if the fragment is not attached.
                ViewFragmentUtilsKt.showToast(fragment, com.bumptech.glide.e_2.p(ctx, th));
                return;
            }

            case 6: {
                Boolean shouldShow = (Boolean) obj;
                int state = TransactionHistoryFragment.initialState;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                TransactionHistoryBinding binding6 = (TransactionHistoryBinding) fragment.getBinding();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(shouldShow, "shouldShow");
                // true displays child 1 of the view switcher and false displays child 0.
                int child = shouldShow.booleanValue() ? 1 : 0;
                binding6.viewSwitcher.setDisplayedChild(child);
                return;
            }

            default: {
                // The Unit value carries no data; each emission only scrolls back to the first
                // position.
                kotlin.Unit signal = (kotlin.Unit) obj;
                int state = TransactionHistoryFragment.initialState;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                TransactionHistoryBinding binding5 = (TransactionHistoryBinding) fragment.getBinding();
                binding5.rvTransactionHistory.scrollToPosition(0);
                return;
            }
        }
    }
}
