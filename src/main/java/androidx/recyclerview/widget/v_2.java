package androidx.recyclerview.widget;

import android.view.MotionEvent;

import com.ralremex.passenger.wallet.ui.payout.SelectBillerCountryFragment;

/**
 * App-own kind-switch touch listener (R8 merged) that the list screens add to their
 * RecyclerView. Kind 3: a touch on the biller-country list drops the search field's focus. It never
 * consumes the event, so scrolling and item clicks still work. Kind 2: a touch on the consent
 * screen's terms list (owner: its ConsentBinding); once the terms have been read to their end (the
 * list cannot scroll further down) both consent boxes can be ticked, as on the wallet's terms screen.
 * Other kinds are their screens' own.
 */
public final class v_2 extends RecyclerView.SimpleOnItemTouchListener {
    public final Object owner;
    public final int kind;

    public v_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        if (kind == 2 && !rv.canScrollVertically(1)) {
            app.binding.ConsentBinding binding = (app.binding.ConsentBinding) owner;
            binding.cbConsentAgree.setEnabled(true);
            binding.cbConsentMarketing.setEnabled(true);
        }
        if (kind == 3) {
            ((SelectBillerCountryFragment) owner).getBinding().search.etAppSearchInput.clearFocus();
        }
        return false;
    }
}
