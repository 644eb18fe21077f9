/*
 * Handles a row click for one of two single-choice adapters, chosen by kind: 0 casts to
 * PurposeAdapter and PurposeViewHolder, and any other value casts to SourceAdapter and
 * SourceViewHolder. The kind must match the objects passed in, or the cast throws
 * ClassCastException. Both branches run the same steps in order: store the selection, resubmit the
 * list, notify the previously selected row and the clicked row, then hand the item to the
 * adapter's callback.
 */
package app.purpose2;

import android.view.View;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.sources.SourceAdapter;
import app.sources.SourceViewHolder;

import java.util.List;

import kotlin.collections.CollectionsKt;

// Selects the clicked item, refreshes the old and new rows and reports the item;
// kind picks which adapter/holder pair this listener belongs to.
public final class PurposeClickListener implements View.OnClickListener {
    public final int kind;
    public final ListAdapter adapter;
    public final String item;
    public final ViewHolder holder;
    /**
     * Index of item in the adapter's items list when the row was bound, or null when that list was
     * null.
     */
    public final Integer position;

    public PurposeClickListener(ListAdapter adapter, String item, ViewHolder holder, Integer position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                PurposeAdapter purposeAdapter = (PurposeAdapter) adapter;
                PurposeViewHolder viewHolder = (PurposeViewHolder) holder;
                // These checks throw if the adapter, item or holder is null, before any state
                // changes.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(purposeAdapter, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "$item");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewHolder, "this$1");
                List list = purposeAdapter.items;
                // A null items list is replaced by CollectionsKt.emptyList() and stored back, so items is non-null
                // after the first click.
                if (list == null) {
                    list = CollectionsKt.emptyList();
                }
                // selectedItem is set before the notifications, so the rebinds they schedule check
                // the clicked row and uncheck every other row.
                purposeAdapter.selectedItem = item;
                purposeAdapter.items = list;
                // The same list is submitted again, so the selection change reaches the screen
                // through the notifyItemChanged calls below.
                purposeAdapter.submitList(list);
                // selectedIndex still holds the previous selection here, because only a bind
                // rewrites it; notifying that row clears its radio.
                Integer num = viewHolder.adapter.selectedIndex;
                if (num != null) {
                    viewHolder.adapter.notifyItemChanged(num.intValue());
                }
                if (position != null) {
                    viewHolder.adapter.notifyItemChanged(position.intValue());
                }
                // The callback runs last, after the refresh requests, with the clicked string.
                purposeAdapter.onItemSelected.invoke(item);
                return;
            }
            default: {
                SourceAdapter sourceAdapter = (SourceAdapter) adapter;
                SourceViewHolder viewHolder = (SourceViewHolder) holder;
                int defaultIndex = SourceViewHolder.ITEM_VIEW_TYPE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sourceAdapter, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "$item");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewHolder, "this$1");
                List list = sourceAdapter.items;
                // The empty-list fallback and store-back match the kind 0 branch.
                if (list == null) {
                    list = CollectionsKt.emptyList();
                }
                sourceAdapter.selectedItem = item;
                sourceAdapter.items = list;
                sourceAdapter.submitList(list);
                Integer num = viewHolder.adapter.selectedIndex;
                if (num != null) {
                    viewHolder.adapter.notifyItemChanged(num.intValue());
                }
                if (position != null) {
                    viewHolder.adapter.notifyItemChanged(position.intValue());
                }
                // SourceAdapter's callback field plays the role that onItemSelected plays for
                // purposes.
                sourceAdapter.callback.invoke(item);
                return;
            }
        }
    }
}
