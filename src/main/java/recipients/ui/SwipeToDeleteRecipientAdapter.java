/*
 * Shows recipients in rows that swipe open to reveal a delete button, and keeps each row's open or
 * closed state across rebinding in a MemoryCache keyed by recipient id. onCreateViewHolder builds
 * each holder with two handlers created around this adapter. onBindViewHolder links the row's
 * SwipeRevealLayout to the item's id, restores its open state, locks dragging for ids in
 * pendingKeys, and fills the recipient views. setRecipientsData and removeItemAt change the rows
 * through submitList.
 */
package recipients.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.y0_2;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.work.n_2;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.ralremex.passenger.R;
import com.ralremex.passenger.common.ui.custom.UserAvatarWithCountryFlagView;

import ui.list.FilterableListAdapter;
import app.util3.MemoryCache;
import app.ui.callbacks.DatePickedHandler;
import app.consent.SwitchFunction;
import awareness.QuestionDiffCallback;
import app.ui.input.ViewFragmentUtilsKt;
import app.binding.AdvancedCheckRateBinding;
import app.ui.recipient2.SimpleRecipientUiModel;
import app.recipientlist.RecipientListCallback;
import kotlin.jvm.functions.Function1;
import app.ui.binding.DocumentItemBinding;
import app.ui2.ViewUtilsKt;

public final class SwipeToDeleteRecipientAdapter extends FilterableListAdapter {
    public final Function1 clickListener;
    public final DatePickedHandler deleteListener;
    /**
     * Swipe bookkeeping for this adapter. files maps an id to the layout now showing it, entries
     * maps an id to an integer state read on bind, and pendingKeys holds ids whose rows may not be
     * dragged.
     */
    public final MemoryCache swipeStateHelper;

    /**
     * The RecipientListCallback is stored as a Function1, and the delete handler is stored as
     * given.
     */
    public SwipeToDeleteRecipientAdapter(RecipientListCallback clickListener, DatePickedHandler deleteListener) {
        super(new QuestionDiffCallback(10));

        this.clickListener = clickListener;
        this.deleteListener = deleteListener;
        this.swipeStateHelper = new MemoryCache();
        this.swipeStateHelper.closed = true;
    }

    @Override
    public final int getItemViewType(int position) {
        return R.layout.item_recipient_list_swipe_to_delete;
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        SwipeRecipientViewHolder viewHolder = (SwipeRecipientViewHolder) holder;
        MemoryCache swipeStateHelper = this.swipeStateHelper;
        SwipeRevealLayout swipeRevealContainer = (SwipeRevealLayout) viewHolder.binding.documentView;

        SimpleRecipientUiModel recipientUiModel = (SimpleRecipientUiModel) getItem(position);
        String key = recipientUiModel.id;

        // Restore this row's swipe state, keyed by the recipient's id
        swipeStateHelper.getClass();
        if (swipeRevealContainer.shouldRequestLayout()) {
            swipeRevealContainer.requestLayout();
        }
        // A recycled layout may still be registered under the previous recipient's id. Removing
        // that entry by value before the put means the layout is filed only under this item's id.
        swipeStateHelper.files.values().remove(swipeRevealContainer);
        swipeStateHelper.files.put(key, swipeRevealContainer);

        swipeRevealContainer.abort();

        swipeRevealContainer.setDragStateChangeListener(new y0_2(swipeStateHelper, key, swipeRevealContainer, 21));

        // The first bind of an id records state 0 and closes the row without animation.
        if (!swipeStateHelper.entries.containsKey(key)) {
            swipeStateHelper.entries.put(key, 0);
            swipeRevealContainer.close(false);
        } else {
            int state = (Integer) swipeStateHelper.entries.get(key);
            // Stored states 0, 1 and 4 restore the row closed, and any other value restores it
            // open. For example, a stored 2 opens the row and a stored 4 closes it.
            if (state != 0 && state != 1 && state != 4) {
                swipeRevealContainer.open(false);
            } else {
                swipeRevealContainer.close(false);
            }
        }

        // Called on every bind with true or false, so a recycled row does not keep a lock set for
        // its previous id.
        swipeRevealContainer.setLockDrag(swipeStateHelper.pendingKeys.contains(key));

        SimpleRecipientUiModel uiModel = (SimpleRecipientUiModel) getItem(position);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uiModel, "simpleRecipientUiModel");
        // The inner recipient binding sits in the outer binding's redoButton slot, as placed there
        // by onCreateViewHolder.
        AdvancedCheckRateBinding listItemBinding = (AdvancedCheckRateBinding) viewHolder.binding.redoButton;
        ((UserAvatarWithCountryFlagView) listItemBinding.updatedTime).setUserInfo(uiModel.avatar, uiModel.countryFlag);
        ((TextView) listItemBinding.promoCode).setText(uiModel.name);
        ((TextView) listItemBinding.payoutMethodDropdown).setText(uiModel.identifier);
        ((AppCompatImageView) listItemBinding.payoutRate).setImageResource(uiModel.payoutTypeIcon);
        AppCompatCheckBox checkbox = (AppCompatCheckBox) listItemBinding.checkRate;
        checkbox.setChecked(uiModel.selected);
        // The checkbox mirrors the model's selected flag and is made visible on every bind,
        // because recycled rows keep their earlier state.
        ViewUtilsKt.showView(checkbox);
    }

    @Override
    public final ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");

        // Both handlers are built for each holder, around this adapter. SwipeRecipientViewHolder
        // attaches them to the row body and to the delete button.
        n_2 dispatchLambda = new n_2(this, 20);
        DatePickedHandler datePickedHandler = new DatePickedHandler(this, 3);
        View view = org.bouncycastle.asn1.cms.a_2.b(parent, R.layout.item_recipient_list_swipe_to_delete, parent, false);
        // missingId follows the lookup in progress, so the exception at the end names the first
        // required view that was absent.
        int missingId = R.id.clRecipientListItem;
        View recipientListItemView = ViewFragmentUtilsKt.findViewByIdRecursive(R.id.clRecipientListItem, view);
        if (recipientListItemView != null) {
            // The inner row is bound with the same bindRecipient that SimpleRecipientAdapter uses,
            // so both adapters fill their rows through one binding shape.
            AdvancedCheckRateBinding listItemBinding = AdvancedCheckRateBinding.bindRecipient(recipientListItemView);

            missingId = R.id.flRecipientListItemDeleteButton;
            FrameLayout deleteButton = (FrameLayout) ViewFragmentUtilsKt.findViewByIdRecursive(R.id.flRecipientListItemDeleteButton, view);
            if (deleteButton != null) {
                // The root must be a SwipeRevealLayout. It fills two of the binding's slots, and
                // onBindViewHolder reads one of them back as the swipe container.
                SwipeRevealLayout swipeLayout = (SwipeRevealLayout) view;
                DocumentItemBinding binding = new DocumentItemBinding(swipeLayout, listItemBinding, deleteButton, swipeLayout, 5);
                return new SwipeRecipientViewHolder(binding, dispatchLambda, datePickedHandler);
            }
        }
        // Reached only when the inner row or the delete button lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final SwitchFunction createItemBinding() {
        return SwitchFunction.instanceOfKind2;
    }

    /** Shows the given recipients (ListAdapter.submitList). */
    public final void setRecipientsData(java.util.List recipients) {
        submitList(recipients);
    }

    /** Drops the row at the given position from the shown list. */
    public final void removeItemAt(int position) {
        // The current list is copied into an ArrayList before the removal, so the list held by the
        // adapter is left untouched. A position outside 0 to size minus 1 throws
        // IndexOutOfBoundsException. For example, with 3 rows, removeItemAt(1) submits the rows at
        // 0 and 2.
        java.util.List list = new java.util.ArrayList(getCurrentList());
        list.remove(position);
        submitList(list);
    }
}
