/*
 * Abstract scroll listener that calls onStickyHeaderChanged when the user scrolls near the end of
 * a list. On each scroll it finds the last visible adapter position for the supported layout
 * managers and compares it with the total item count, firing once that position is within five
 * items of the end. The headerShown flag, also exposed as isLoading and setLoading, blocks further
 * calls until the item count grows past the count saved in lastPosition. A shrinking item count
 * resets the tracking, and subclasses supply onStickyHeaderChanged.
 */
package com.ralremex.passenger.common.ui.custom;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import org.zakariya.stickyheaders.SectioningAdapter;


import androidx.recyclerview.widget.RecyclerView;

import com.ralremex.passenger.R;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import org.zakariya.stickyheaders.StickyHeaderLayoutManager;

public abstract class StickyHeaderScrollListener extends RecyclerView.OnScrollListener {
    public final RecyclerView.LayoutManager layoutManager;
    /**
     * Item count recorded when a pending call was last cleared; compared with the current count to
     * detect growth or shrinkage.
     */
    public int lastPosition;
    /**
     * Number of calls to onStickyHeaderChanged since the last reset; set back to 0 when the item
     * count shrinks.
     */
    public int stickyCount;
    /**
     * How close to the end, in items, the last visible position must come before a call fires.
     */
    public final int threshold = 5;
    /**
     * Starts true with lastPosition 0, so the first scroll over a non-empty list clears it and
     * records the count, and the threshold check can fire on that same scroll.
     */
    public boolean headerShown = true;

    public StickyHeaderScrollListener(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override // androidx.recyclerview.widget.g1_2
    public final void onScrolled(RecyclerView view, int dx, int dy) {
        int lastVisible;
        Intrinsics.checkNotNullParameter(view, "view");
        RecyclerView.LayoutManager manager = this.layoutManager;
        int itemCount = manager.getItemCount();
        // Staggered grids report one last completely visible position per span; the largest is
        // used.
        if (manager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) manager;
            int spanCount = staggeredGridLayoutManager.getSpanCount();
            int[] iArr = new int[spanCount];
            for (int i = 0; i < staggeredGridLayoutManager.getSpanCount(); i++) {
                int[] lastPositions = staggeredGridLayoutManager.findLastCompletelyVisibleItemPositions(null);
                
                iArr[i] = lastPositions[i];
            }
            int max = 0;
            // For example, spans reporting 10 and 12 give lastVisible 12.
            for (int i5 = 0; i5 < spanCount; i5++) {
                if (i5 == 0) {
                    max = iArr[i5];
                } else {
                    max = Math.max(iArr[i5], max);
                }
            }
            lastVisible = max;
        } else {
            // GridLayoutManager is a LinearLayoutManager subclass, so this branch and the next
            // call the same method.
            boolean isGrid = manager instanceof GridLayoutManager;
            if (isGrid) {
                lastVisible = ((GridLayoutManager) manager).findLastVisibleItemPosition();
            } else if (manager instanceof LinearLayoutManager) {
                lastVisible = ((LinearLayoutManager) manager).findLastVisibleItemPosition();
            } else if (manager instanceof StickyHeaderLayoutManager) {
                StickyHeaderLayoutManager stickyManager = (StickyHeaderLayoutManager) manager;
                SectioningAdapter.ViewHolder viewHolder = null;
                if (stickyManager.getChildCount() != 0) {
                    View headerView = null;
                    int height = 0;
                    // Among attached children with a valid adapter position and base type 2, picks
                    // the one whose bottom plus bottom decoration reaches lowest while not lying
                    // above the top padding.
                    for (int i6 = 0; i6 < stickyManager.getChildCount(); i6++) {
                        View child = stickyManager.getChildAt(i6);
                        if (stickyManager.getViewAdapterPosition(child) != -1 && stickyManager.getViewBaseType(child) == 2) {
                            child.getTop();
                            stickyManager.getPosition(child);
                            int bottom = stickyManager.getBottomDecorationHeight(child) + child.getBottom();
                            if (bottom >= stickyManager.getPaddingTop() && bottom > height) {
                                height = bottom;
                                headerView = child;
                            }
                        }
                    }
                    if (headerView != null) {
                        // The view holder is read from the view's tag; with no match the position
                        // falls back to 0.
                        viewHolder = (SectioningAdapter.ViewHolder) headerView.getTag(R.id.sectioning_adapter_tag_key_view_viewholder);
                    }
                }
                RecyclerView.ViewHolder holder = viewHolder;
                if (holder != null) {
                    lastVisible = holder.getAdapterPosition();
                } else {
                    lastVisible = 0;
                }
            } else {
                // Unrecognised layout managers report 0, which can fire only while the list holds
                // fewer than five items.
                lastVisible = 0;
            }
        }
        // A smaller item count resets the counters, and an empty list also sets the flag so
        // nothing fires until items arrive.
        if (itemCount < this.lastPosition) {
            this.stickyCount = 0;
            this.lastPosition = itemCount;
            if (itemCount == 0) {
                this.headerShown = true;
            }
        }
        // Growth past the recorded count clears a pending call: the flag resets and the new count
        // is kept.
        if (this.headerShown && itemCount > this.lastPosition) {
            this.headerShown = false;
            this.lastPosition = itemCount;
        }
        // With 20 items, lastVisible 15 gives 15 + 5 = 20, not above 20, so nothing fires;
        // lastVisible 16 gives 21 and fires once, after which the flag blocks repeats until the
        // count exceeds 20.
        if (this.headerShown || lastVisible + this.threshold <= itemCount) {
            return;
        }
        this.stickyCount++;
        onStickyHeaderChanged(view);
        this.headerShown = true;
    }

    public abstract void onStickyHeaderChanged(RecyclerView recyclerView);

    // Screens set isLoading while a page loads; it is the "already fired" flag,
    // so no further page is requested until the item count grows.
    public final boolean isLoading() {
        return headerShown;
    }

    /**
     * Setting false lets the next scroll near the end fire again without the item count changing.
     */
    public final void setLoading(boolean loading) {
        headerShown = loading;
    }
}
