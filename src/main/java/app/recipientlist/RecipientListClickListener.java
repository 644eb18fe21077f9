/*
 * Forwards a view click to the recipient list fragment it was built with, switching on the stored
 * index to pick the branch.
 */
package app.recipientlist;

import android.view.View;

import com.ralremex.passenger.ui.main.recipient.list.RecipientListFragment;

/**
 * One listener class serves several click sites, chosen by index. Every index currently calls
 * navigateToMainFragment on the fragment.
 */
public final class RecipientListClickListener implements View.OnClickListener {
    public final int index;
    public final RecipientListFragment fragment;

    /**
     * The index is fixed at construction, so one instance always runs the same branch of onClick,
     * and the fragment reference is kept for the listener's whole lifetime.
     */
    public RecipientListClickListener(RecipientListFragment recipientListFragment, int i) {
        this.index = i;
        this.fragment = recipientListFragment;
    }

    @Override
    public final void onClick(View v) {
        int i = this.index;
        RecipientListFragment recipientListFragment = this.fragment;
        switch (i) {
            case 0:
                recipientListFragment.navigateToMainFragment();
                return;
            default:
                recipientListFragment.navigateToMainFragment();
                return;
        }
    }
}
