// Stand-in for swipe-reveal-layout (com.chauthai.swipereveallayout 1.4.1), which the registry does
// not serve: a layout whose first child (the secondary view) is revealed when it is opened and
// hidden when it is closed; there is no drag gesture here.
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class SwipeRevealLayout extends FrameLayout {

    public static final int STATE_CLOSE = 0;
    public static final int STATE_CLOSING = 1;
    public static final int STATE_OPEN = 2;
    public static final int STATE_OPENING = 3;
    public static final int STATE_DRAGGING = 4;

    public interface DragStateChangeListener {
        void onDragStateChanged(int state);
    }

    public interface SwipeListener {
        void onClosed(SwipeRevealLayout view);

        void onOpened(SwipeRevealLayout view);

        void onSlide(SwipeRevealLayout view, float slideOffset);
    }

    private int state = STATE_CLOSE;
    private boolean lockDrag;
    private DragStateChangeListener dragStateChangeListener;
    private SwipeListener swipeListener;

    private int layoutCount;

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        layoutCount++;
    }

    /** The library's check (package-private there): a layout is needed until two passes ran. */
    public boolean shouldRequestLayout() {
        return layoutCount < 2;
    }

    /** The library's abort (package-private there): stops a running drag; there is none here. */
    public void abort() {
    }

    public SwipeRevealLayout(Context context) {
        super(context);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void showSecondary(boolean show) {
        if (getChildCount() >= 2) {
            getChildAt(0).setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        showSecondary(false);
    }

    public void open(boolean animation) {
        state = STATE_OPEN;
        showSecondary(true);
        if (dragStateChangeListener != null) {
            dragStateChangeListener.onDragStateChanged(state);
        }
        if (swipeListener != null) {
            swipeListener.onOpened(this);
        }
    }

    public void close(boolean animation) {
        state = STATE_CLOSE;
        showSecondary(false);
        if (dragStateChangeListener != null) {
            dragStateChangeListener.onDragStateChanged(state);
        }
        if (swipeListener != null) {
            swipeListener.onClosed(this);
        }
    }

    public boolean isOpened() {
        return state == STATE_OPEN;
    }

    public boolean isClosed() {
        return state == STATE_CLOSE;
    }

    public void setLockDrag(boolean lock) {
        lockDrag = lock;
    }

    public boolean isDragLocked() {
        return lockDrag;
    }

    public void setDragStateChangeListener(DragStateChangeListener listener) {
        dragStateChangeListener = listener;
    }

    public void setSwipeListener(SwipeListener listener) {
        swipeListener = listener;
    }
}
