/*
 * Handles a tap on a payout method row. It records the tapped model as the adapter's selection and
 * resubmits the adapter's items. It then redraws the previously selected and the tapped rows,
 * checks the tapped radio button and passes the model to onItemSelected. PayoutMethodAdapter fills
 * all five fields when it binds the row.
 */
package ui.payout;

import android.view.View;

import app.payout2.PayoutMethodBottomSheetUiModel;
import app.ui.binding.PayoutMethodItemBinding;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PayoutClickListener implements View.OnClickListener {

    public final PayoutMethodAdapter adapter;
    public final PayoutMethodBottomSheetUiModel item;
    public final PayoutViewHolder holder;
    public final Integer position;
    public final PayoutMethodItemBinding binding;

    public PayoutClickListener(PayoutMethodAdapter payoutMethodAdapter, PayoutMethodBottomSheetUiModel payoutMethodBottomSheetUiModel, PayoutViewHolder payoutViewHolder, Integer num, PayoutMethodItemBinding payoutMethodItemBinding) {
        this.adapter = payoutMethodAdapter;
        this.item = payoutMethodBottomSheetUiModel;
        this.holder = payoutViewHolder;
        this.position = num;
        this.binding = payoutMethodItemBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        List newItems;
        PayoutMethodAdapter payoutMethodAdapter = this.adapter;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(payoutMethodAdapter, "this$0");
        PayoutMethodBottomSheetUiModel payoutMethodBottomSheetUiModel = this.item;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(payoutMethodBottomSheetUiModel, "$item");
        PayoutViewHolder payoutViewHolder = this.holder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(payoutViewHolder, "this$1");
        PayoutMethodItemBinding payoutMethodItemBinding = this.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(payoutMethodItemBinding, "$this_with");
        List list = payoutMethodAdapter.items;
        // A null items list is replaced with CollectionsKt.emptyList() before being handed to j().
        if (list == null) {
            newItems = CollectionsKt.emptyList();
        } else {
            newItems = list;
        }
        payoutMethodAdapter.items = newItems;
        payoutMethodAdapter.selectedItem = payoutMethodBottomSheetUiModel;
        // If newItems is the very list already submitted, submitList does nothing, so the
        // notifyItemChanged calls below are what refresh the radio buttons.
        payoutMethodAdapter.submitList(newItems);
        PayoutMethodAdapter payoutMethodAdapter2 = payoutViewHolder.adapter;
        // selectedIndex still holds the index recorded when the old selection was last bound; e.g.
        // with old row 2 and tapped row 5 both rebound, row 2 no longer matches selectedItem and
        // unchecks, while row 5 matches and sets selectedIndex to 5.
        Integer num = payoutMethodAdapter2.selectedIndex;
        if (num != null) {
            payoutMethodAdapter2.notifyItemChanged(num.intValue());
        }
        Integer num2 = this.position;
        if (num2 != null) {
            payoutMethodAdapter2.notifyItemChanged(num2.intValue());
        }
        // notifyItemChanged only schedules a rebind, so checking the tapped button here shows the
        // choice at once.
        payoutMethodItemBinding.radioButton.setChecked(true);
        payoutMethodAdapter.onItemSelected.invoke(payoutMethodBottomSheetUiModel);
    }
}
