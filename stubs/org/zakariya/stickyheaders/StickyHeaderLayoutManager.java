// Stand-in for stickyheaders' layout manager (org.zakariya.stickyheaders 0.7.10), which the
// registry does not serve: the sections are laid out in a vertical list; headers scroll with their
// items instead of sticking to the top.
package org.zakariya.stickyheaders;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class StickyHeaderLayoutManager extends LinearLayoutManager {

    public interface HeaderPositionChangedCallback {
        void onHeaderPositionChanged(int sectionIndex, View header, HeaderPosition oldPosition, HeaderPosition newPosition);
    }

    public enum HeaderPosition {
        NONE,
        NATURAL,
        STICKY,
        TRAILING
    }

    private HeaderPositionChangedCallback headerPositionChangedCallback;

    public StickyHeaderLayoutManager() {
        super((Context) null, RecyclerView.VERTICAL, false);
    }

    public void setHeaderPositionChangedCallback(HeaderPositionChangedCallback callback) {
        headerPositionChangedCallback = callback;
    }

    /** The adapter position of the child view, or RecyclerView.NO_POSITION. */
    public int getViewAdapterPosition(View view) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        return params == null ? RecyclerView.NO_POSITION : params.getViewAdapterPosition();
    }

    /** The base type (SectioningAdapter.TYPE_*) of the child view. */
    public int getViewBaseType(View view) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        if (params == null) {
            return SectioningAdapter.TYPE_ITEM;
        }
        RecyclerView.ViewHolder holder = findContainingViewHolder(view);
        return holder == null ? SectioningAdapter.TYPE_ITEM : SectioningAdapter.unmaskBaseViewType(holder.getItemViewType());
    }

    private RecyclerView.ViewHolder findContainingViewHolder(View view) {
        View parent = view;
        while (parent != null && !(parent.getParent() instanceof RecyclerView)) {
            parent = parent.getParent() instanceof View ? (View) parent.getParent() : null;
        }
        return parent == null ? null : ((RecyclerView) parent.getParent()).getChildViewHolder(parent);
    }
}
