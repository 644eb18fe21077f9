/*
 * Shows payout currencies in a RecyclerView. onCreateViewHolder builds each row by finding its
 * four child views and wrapping them in a PayoutMethodItemBinding; onBindViewHolder then fills
 * that row from the model at its position. Every row gets the same icon and the same type label,
 * so rows differ only in currency text and radio check state. Taps are not handled here but by the
 * listener the view holder puts on the row.
 */
package app.payout4;

import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.work.n_2;

import app.ui.binding.PayoutMethodItemBinding;

import com.ralremex.passenger.R;
import com.ralremex.passenger.ui.checkrate.select.payout.uimodel.PayoutMethodUiModel;

import kotlin.jvm.functions.Function1;
import java.util.List;

import app.ui.input.ViewFragmentUtilsKt;

public final class PayoutMethodAdapter extends Adapter {
    /**
     * Held as passed to the constructor; positions from RecyclerView index straight into it.
     */
    public final List<PayoutMethodUiModel> payoutMethods;
    public final Function1 onSelectPayoutMethod;

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever returns PayoutMethodViewHolder or
        // throws.
        PayoutMethodViewHolder holder = (PayoutMethodViewHolder) viewHolder;
        PayoutMethodUiModel payoutMethodUiModel = this.payoutMethods.get(position);
        holder.binding.ivPayoutMethodType.setImageResource(R.drawable.ic_currency);
        holder.binding.tvPayoutMethodCurrency.setText(payoutMethodUiModel.currency);
        String string = holder.context.getString(R.string.select_payout_method_currency);
        holder.binding.tvPayoutMethodType.setText(string);
        // Set on every bind, not only when true, so a recycled row does not keep the check state
        // of the row it showed before.
        holder.binding.rCurrency.setChecked(payoutMethodUiModel.isChecked);
    }

    public PayoutMethodAdapter(List<PayoutMethodUiModel> payoutMethodUiModels, Function1 onSelectPayoutMethod) {
        this.payoutMethods = payoutMethodUiModels;
        this.onSelectPayoutMethod = onSelectPayoutMethod;
    }

    @Override
    public final int getItemCount() {
        // Row count follows the list's current size, so the list must not change without the
        // adapter being notified.
        return this.payoutMethods.size();
    }

    @Override
    public final ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        n_2 onSelectPayoutMethod = new n_2(this, 7);
        View view = org.bouncycastle.asn1.cms.a_2.b(parent, R.layout.item_payout_method, parent, false);
        // missingId starts as the first ID looked up, so a missing image view is reported under
        // ivPayoutMethodType.
        int missingId = R.id.ivPayoutMethodType;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFragmentUtilsKt.findViewByIdRecursive(missingId, view);
        if (appCompatImageView != null) {
            int viewId = R.id.rCurrency;
            RadioButton radioButton = (RadioButton) ViewFragmentUtilsKt.findViewByIdRecursive(viewId, view);
            if (radioButton != null) {
                viewId = R.id.tvPayoutMethodCurrency;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFragmentUtilsKt.findViewByIdRecursive(viewId, view);
                if (appCompatTextView != null) {
                    viewId = R.id.tvPayoutMethodType;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewFragmentUtilsKt.findViewByIdRecursive(viewId, view);
                    if (appCompatTextView2 != null) {
                        return new PayoutMethodViewHolder(new PayoutMethodItemBinding((ConstraintLayout) view, appCompatImageView, radioButton, appCompatTextView, appCompatTextView2, 0), onSelectPayoutMethod);
                    }
                }
            }
            // viewId always holds the last ID looked up, so this names the lookup that failed. For
            // example, if tvPayoutMethodCurrency returns null, the message names
            // tvPayoutMethodCurrency.
            missingId = viewId;
        }
        // Reached whenever any of the four child views is absent, so a changed layout fails at row
        // creation rather than at bind time.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
