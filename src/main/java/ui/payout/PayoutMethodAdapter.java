/*
 * Lists payout methods as rows with a radio button, an icon, a title and a description, and
 * reports a tapped method through onItemSelected. The adapter holds the selection state:
 * PayoutClickListener sets selectedItem. Each bind checks the row whose destinationId equals
 * selectedItem's and records that row's index in selectedIndex, which the click listener uses to
 * redraw the old row. onCreateViewHolder builds a PayoutMethodItemBinding from
 * item_select_payout_method and fails with the name of the first missing child view.
 */
package ui.payout;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.ralremex.passenger.R;
import com.google.android.play.core.appupdate.m_2;

import app.payout2.PayoutMethodBottomSheetUiModel;

import app.ui.binding.PayoutMethodItemBinding;
import androidx.viewbinding.ViewBindings;

import java.util.List;

import awareness.QuestionDiffCallback;

import kotlin.jvm.functions.Function1;
public final class PayoutMethodAdapter extends ListAdapter {

    public final Function1 onItemSelected;
    /**
     * Kept apart from the ListAdapter's submitted list; selectedIndex and click positions are
     * looked up in it. It is null until assigned, and PayoutClickListener assigns it.
     */
    public List items;
    public PayoutMethodBottomSheetUiModel selectedItem;
    /**
     * Index in items of the selected row as of its latest bind, or null when items was null at
     * that bind or no selected row has been bound yet.
     */
    public Integer selectedIndex;

    public PayoutMethodAdapter(Function1<? super PayoutMethodBottomSheetUiModel, kotlin.Unit> payoutMethodSelectedListener) {
        super(new QuestionDiffCallback(15));
        this.onItemSelected = payoutMethodSelectedListener;
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        PayoutViewHolder payoutViewHolder = (PayoutViewHolder) holder;
        Object item = getItem(position);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        PayoutMethodBottomSheetUiModel payoutMethodBottomSheetUiModel = (PayoutMethodBottomSheetUiModel) item;
        PayoutMethodAdapter payoutMethodAdapter = payoutViewHolder.adapter;
        PayoutMethodBottomSheetUiModel payoutMethodBottomSheetUiModel2 = payoutMethodAdapter.selectedItem;
        String str = null;
        if (payoutMethodBottomSheetUiModel2 != null) {
            str = payoutMethodBottomSheetUiModel2.destinationId;
        }
        PayoutMethodItemBinding payoutMethodItemBinding = payoutViewHolder.binding;
        // Rows are matched by destinationId, so a new model instance with the same id as
        // selectedItem is still shown as selected.
        if (kotlin.jvm.internal.Intrinsics.areEqual(payoutMethodBottomSheetUiModel.destinationId, str)) {
            // Only the matching row is checked here; every other row is unchecked below.
            payoutMethodItemBinding.radioButton.setChecked(true);
            List list = payoutMethodAdapter.items;
            // indexOf compares with equals and returns -1 if the model is not in items.
            payoutMethodAdapter.selectedIndex = list != null ? Integer.valueOf(list.indexOf(payoutMethodBottomSheetUiModel)) : null;
        } else {
            payoutMethodItemBinding.radioButton.setChecked(false);
        }
        payoutMethodItemBinding.icon.setImageResource(m_2.h(payoutMethodBottomSheetUiModel.payoutMethod));
        Context context = payoutViewHolder.context;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "mContext");
        String title = m_2.k(context, payoutMethodBottomSheetUiModel.payoutMethod, payoutMethodBottomSheetUiModel.currency);
        payoutMethodItemBinding.title.setText(title);
        String d = androidx.camera.core.c_2.d(context, payoutMethodBottomSheetUiModel.timeToMoneyUnit, payoutMethodBottomSheetUiModel.timeToMoney);
        payoutMethodItemBinding.description.setText(d);
        List list2 = payoutMethodAdapter.items;
        Integer valueOf = list2 != null ? Integer.valueOf(list2.indexOf(payoutMethodBottomSheetUiModel)) : null;
        // The listener is rebuilt on each bind with this model and its index in items (null when
        // items is null), so the position it carries matches the latest bind.
        payoutMethodItemBinding.root.setOnClickListener(new PayoutClickListener(payoutMethodAdapter, payoutMethodBottomSheetUiModel, payoutViewHolder, valueOf, payoutMethodItemBinding));
    }

    @Override
    public final ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "parent");
        View view = org.bouncycastle.asn1.cms.a_2.b(recyclerView, R.layout.item_select_payout_method, recyclerView, false);
        // missingId is moved forward before each lookup, so a null result names that view; e.g. if
        // icon and radio are found but title is missing, the message names tvPayoutMethod.
        int missingId = R.id.ivPayoutMethod;
        AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivPayoutMethod);
        if (icon != null) {
            missingId = R.id.rPayoutMethod;
            RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(view, R.id.rPayoutMethod);
            if (radioButton != null) {
                missingId = R.id.tvPayoutMethod;
                AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvPayoutMethod);
                if (title != null) {
                    missingId = R.id.tvPayoutMethodDescription;
                    AppCompatTextView description = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvPayoutMethodDescription);
                    if (description != null) {
                        // The root must be a ConstraintLayout; any other root type throws
                        // ClassCastException.
                        ConstraintLayout layout = (ConstraintLayout) view;
                        PayoutMethodItemBinding payoutMethodItemBinding = new PayoutMethodItemBinding(layout, icon, radioButton, title, description, 1);
                        return new PayoutViewHolder(this, payoutMethodItemBinding);
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
