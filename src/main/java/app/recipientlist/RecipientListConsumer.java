/*
 * Reacts to RxJava emissions for the recipient list screen, with the constructor's index deciding
 * what type of value accept expects and how it updates the fragment's binding, adapter or view
 * model. Index 0 takes the recipient list, 1 takes a loading flag, 2 takes a position of a removed
 * row, and any other index takes an error to show. Pairing an instance with a stream of the wrong
 * value type makes the cast in accept throw ClassCastException.
 */
package app.recipientlist;

import android.content.Context;
import android.widget.ViewAnimator;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import binding.RecipientListBinding;
import app.ui.input.ViewFragmentUtilsKt;
import app.ui2.ViewUtilsKt;
import com.ralremex.passenger.ui.main.recipient.list.RecipientListFragment;
import com.faltenreich.skeletonlayout.SkeletonLayout;

import java.util.List;

import recipients.ui.SwipeToDeleteRecipientAdapter;

public final class RecipientListConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int index;
    public final RecipientListFragment fragment;

    public RecipientListConsumer(RecipientListFragment recipientListFragment, int i) {
        this.index = i;
        this.fragment = recipientListFragment;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.index;
        RecipientListFragment recipientListFragment = this.fragment;
        switch (i) {
            case 0: {
                List list = (List) obj;
                RecipientListBinding binding = (RecipientListBinding) recipientListFragment.getBinding();
                // An empty list hides the list group and leaves the adapter data untouched, so
                // older rows stay in the adapter while hidden.
                boolean empty = list.isEmpty();
                Group group = binding.gRecipientListVisible;
                ViewAnimator animator = binding.vsRecipientList;
                if (empty) {
                    ViewUtilsKt.gone(group);
                    // Switch to the empty state view
                    if (animator.getDisplayedChild() == 0) {
                        animator.showNext();
                    }
                } else {
                    // Data goes to the adapter before the group becomes visible, and the title
                    // count comes from the same list, e.g. 3 recipients give updateTitleCount(3).
                    recipientListFragment.getAdapter().setRecipientsData(list);
                    ViewUtilsKt.visible(group);
                    recipientListFragment.updateTitleCount(list.size());
                    // Switch back to the list view
                    if (animator.getDisplayedChild() == 1) {
                        animator.showPrevious();
                    }
                }
                return;
            }
            case 1: {
                Boolean loading = (Boolean) obj;
                RecyclerView recyclerView = ((RecipientListBinding) recipientListFragment.getBinding()).rvRecipientList;
                // One loading flag drives both the list skeleton and the title skeleton, so they
                // show and hide together.
                recipientListFragment.setSkeletonVisible(recyclerView, loading);
                SkeletonLayout titleSkeleton = ((RecipientListBinding) recipientListFragment.getBinding()).slRecipientListTitle;
                recipientListFragment.setSkeletonVisible(titleSkeleton, loading);
                return;
            }
            case 2: {
                Integer position = (Integer) obj;
                SwipeToDeleteRecipientAdapter adapter = recipientListFragment.getAdapter();
                int removedIndex = position;
                // The row is dropped from the adapter's items before notifying a range of one at
                // that position, e.g. position 2 removes the third row and notifies (2, 1); the
                // loader reload afterwards refetches the list from the view model.
                adapter.items.remove(removedIndex);
                adapter.notifyItemRangeRemoved(removedIndex, 1);
                recipientListFragment.getViewModel().recipientLoader.reload();
                return;
            }
            default: {
                Throwable error = (Throwable) obj;
                // requireContext throws if the fragment is no longer attached, so errors arriving
                // after detach fail here.
                Context context = recipientListFragment.requireContext();
                ViewFragmentUtilsKt.showError(recipientListFragment, com.bumptech.glide.e_2.p(context, error));
                return;
            }
        }
    }
}
