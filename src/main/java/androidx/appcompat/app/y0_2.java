package androidx.appcompat.app;

import app.util3.MemoryCache;

import com.chauthai.swipereveallayout.SwipeRevealLayout;

/**
 * R8-merged kind-switch class; here only its drag-state role (kind 21, the recipient list's
 * swipe rows): each drag state of a row is stored under the row's item key, so a recycled row is
 * restored to the state of the item it shows. (Its ViewModelProvider uses are mended to the real
 * androidx.lifecycle.ViewModelProvider at their call sites.)
 */
public final class y0_2 implements SwipeRevealLayout.DragStateChangeListener {
    public final MemoryCache states;
    public final String key;
    public final SwipeRevealLayout layout;
    public final int kind;

    public y0_2(MemoryCache states, String key, SwipeRevealLayout layout, int kind) {
        this.states = states;
        this.key = key;
        this.layout = layout;
        this.kind = kind;
    }

    @Override
    public void onDragStateChanged(int state) {
        states.entries.put(key, state);
    }
}
