/*
 * Base for list adapters that are also Filterable. Rows are counted and read from the items field,
 * not from ListAdapter's own current list. onCurrentListChanged hands each newly submitted list to
 * UiUtils.replaceContents together with items, then reports the size to onChanged. The Filter
 * comes from filterLazy, and Differ exposes the list the base class diffs alongside items, while
 * notifyChanged redraws every row after items changes.
 */
package ui.list;

import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.ListAdapter;

import app.consent.SwitchFunction;
import app.flow.ActionLambda;
import app.ui.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

import app.core.Lazy2;

import awareness.QuestionDiffCallback;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
public abstract class FilterableListAdapter<T> extends ListAdapter implements Filterable {

    public Function1<? super Integer, kotlin.Unit> onFilterResult;
    public Function1<? super Integer, kotlin.Unit> onChanged;
    public final Lazy2 filterLazy;

    public FilterableListAdapter(QuestionDiffCallback questionDiffCallback) {
        super(questionDiffCallback);
        this.filterLazy = new Lazy2(new ActionLambda(this, 11));
    }

    // Number of items currently held
    @Override
    public final int getItemCount() {
        // items starts as an empty list, so the count is 0 until something fills it.
        return this.items.size();
    }

    @Override // android.widget.Filterable
    public final Filter getFilter() {
        return (Filter) this.filterLazy.getValue();
    }

    public abstract SwitchFunction createItemBinding();

    // Item at the given position
    @Override
    public final Object getItem(int position) {
        // Indexes items directly, so a position at or beyond items.size() throws
        // IndexOutOfBoundsException.
        return this.items.get(position);
    }

    // Called when the displayed list changes
    @Override
    public final void onCurrentListChanged(List previousList, List currentList) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(previousList, "previousList");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(currentList, "currentList");
        UiUtils.replaceContents(this.items, currentList);
        Function1<? super Integer, kotlin.Unit> function0 = this.onChanged;
        if (function0 != null) {
            // onChanged is optional; when set, it receives the size items has after
            // replaceContents, e.g. 4 for a four-item list.
            function0.invoke(this.items.size());
        }
    }

    public final ArrayList<T> items = new ArrayList();

    /** What ListFilter reads the current list from (differ.currentList): the list the base class diffs. */
    public final Differ<T> getDiffer() {
        // Each call wraps this adapter in a new Differ; its getCurrentList reads
        // ListAdapter.getCurrentList(), which can differ from items.
        return new Differ<>(this);
    }

    public static final class Differ<T> {
        private final ListAdapter adapter;

        Differ(ListAdapter adapter) {
            this.adapter = adapter;
        }

        @SuppressWarnings("unchecked")
        public List<T> getCurrentList() {
            return (List<T>) adapter.getCurrentList();
        }
    }

    /** Redraws every row after the filter replaced items. */
    public final void notifyChanged() {
        notifyDataSetChanged();
    }
}
