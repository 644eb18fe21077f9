/*
 * Draws a divider drawable between RecyclerView items and reserves room for it. The constructor
 * first reads the theme's listDivider and then replaces it with the app's list_separator drawable
 * when that resolves. getItemOffsets adds the divider's intrinsic height below each item when
 * orientation is 1, or its intrinsic width to the right of each item otherwise. onDraw then paints
 * the divider inside exactly that strip, at the bottom or right edge of each child's decorated
 * bounds, so both methods read the same divider and orientation fields.
 */
package com.ralremex.passenger.common.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ItemDecoration;

import com.ralremex.passenger.R;

public final class DividerItemDecoration extends ItemDecoration {
    /**
     * Single-entry attribute array, so the theme's listDivider comes back at index 0 of the styled
     * attributes.
     */
    public static final int[] ATTRS = {android.R.attr.listDivider};
    public Drawable divider;
    /**
     * Scratch rectangle reused for every child in onDraw, filled by getDecoratedBoundsWithMargins,
     * so drawing allocates no rectangle per child.
     */
    public final Rect bounds = new Rect();
    /**
     * 1 draws horizontal lines under items; any other value draws vertical lines to the right of
     * items.
     */
    public int orientation = 1;

    public DividerItemDecoration(Context context) {
        TypedArray typedArray = context.obtainStyledAttributes(ATTRS);
        this.divider = typedArray.getDrawable(0);
        typedArray.recycle();
        // The app drawable takes precedence; the theme's divider is kept only when this lookup
        // returns null.
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.list_separator);
        if (drawable != null) {
            this.divider = drawable;
        }
    }

    @Override // androidx.recyclerview.widget.a1_2
    public final void onDraw(Canvas canvas, RecyclerView parent) {
        int translationY;
        int translationY2;
        int lineLeft;
        int lineRight;
        int left;
        int right;
        // Without a layout manager or a divider nothing is drawn.
        if (parent.getLayoutManager() == null || this.divider == null) {
            return;
        }
        int orientation = this.orientation;
        Rect rect = this.bounds;
        int i = 0;
        if (orientation == 1) {
            canvas.save();
            // When the list clips to its padding, lines span only the padded width and the canvas
            // is clipped to the padded area, so dividers never paint into the padding.
            if (parent.getClipToPadding()) {
                int paddingLeft = parent.getPaddingLeft();
                int width = parent.getWidth() - parent.getPaddingRight();
                canvas.clipRect(paddingLeft, parent.getPaddingTop(), width, parent.getHeight() - parent.getPaddingBottom());
                left = paddingLeft;
                right = width;
            } else {
                right = parent.getWidth();
                left = 0;
            }
            int childCount = parent.getChildCount();
            while (i < childCount) {
                View child = parent.getChildAt(i);
                parent.getDecoratedBoundsWithMargins(child, rect);
                // The line's bottom follows the child's translation so dividers move with animated
                // items; for example a decorated bottom of 300, translationY 12.4 and a 2px
                // divider give a line from 310 to 312.
                int bottom = rect.bottom + Math.round(child.getTranslationY());
                int intrinsicHeight = bottom - this.divider.getIntrinsicHeight();
                this.divider.setBounds(left, intrinsicHeight, right, bottom);
                this.divider.draw(canvas);
                i++;
            }
            canvas.restore();
            return;
        }
        canvas.save();
        if (parent.getClipToPadding()) {
            int paddingTop = parent.getPaddingTop();
            int height = parent.getHeight() - parent.getPaddingBottom();
            canvas.clipRect(parent.getPaddingLeft(), paddingTop, parent.getWidth() - parent.getPaddingRight(), height);
            translationY2 = height;
            translationY = paddingTop;
        } else {
            translationY = 0;
            translationY2 = parent.getHeight();
        }
        i = 0;
        int childCount2 = parent.getChildCount();
        while (i < childCount2) {
            View child2 = parent.getChildAt(i);
            parent.getLayoutManager();
            parent.getDecoratedBoundsWithMargins(child2, rect);
            // Mirror of the vertical case: the right edge is the decorated right plus the rounded
            // translationX, and the line extends left by the divider's intrinsic width.
            int intrinsicWidth = rect.right + Math.round(child2.getTranslationX());
            lineLeft = intrinsicWidth - this.divider.getIntrinsicWidth();
            lineRight = intrinsicWidth;
            this.divider.setBounds(lineLeft, translationY, lineRight, translationY2);
            this.divider.draw(canvas);
            i++;
        }
        canvas.restore();
    }

    @Override // androidx.recyclerview.widget.a1_2
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Zero offsets without a divider; otherwise the reserved strip is the same size onDraw
        // fills.
        Drawable divider = this.divider;
        if (divider == null) {
            outRect.set(0, 0, 0, 0);
        } else if (this.orientation == 1) {
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }
}
