/*
 * Shows income options as radio buttons in a RecyclerView. Each row inflates a ListItemBinding
 * inside an IncomeOptionViewHolder. Binding fills the row's radio button from an
 * IncomeOptionUiModel and attaches a SwitchClickListener built from this adapter and the model.
 * ListAdapter compares list updates with the QuestionDiffCallback given to the constructor.
 */
package app.options.adapter;

import android.view.LayoutInflater;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.ui.binding.ListItemBinding;

import app.payout4.SwitchClickListener;

import com.ralremex.passenger.data.model.uimodel.IncomeOptionUiModel;

import awareness.QuestionDiffCallback;

import kotlin.jvm.functions.Function1;

public final class IncomeOptionAdapter extends ListAdapter {

    public Function1<? super com.ralremex.passenger.data.model.form.EKycProfileFormInput.EKycProfileFormField, kotlin.Unit> onItemClick;

    public IncomeOptionAdapter() {
        super(new QuestionDiffCallback(16));
    }

    @Override
    public final ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        // The parent is cast to RecyclerView, so this adapter works only when attached to a
        // RecyclerView; any other parent makes the cast throw.
        ListItemBinding binding = ListItemBinding.inflateSelector(LayoutInflater.from(parent.getContext()), (androidx.recyclerview.widget.RecyclerView) parent);
        return new IncomeOptionViewHolder(this, binding);
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int position) {
        IncomeOptionViewHolder holder = (IncomeOptionViewHolder) viewHolder;
        Object uiModel = getItem(position);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(uiModel, "getItem(position)");
        IncomeOptionUiModel model = (IncomeOptionUiModel) uiModel;
        RadioButton radioButton = (RadioButton) holder.binding.secondaryView;
        radioButton.setText(model.getValue());
        // Checked is written on every bind, true or false, so a recycled button never keeps the
        // previous row's selection.
        radioButton.setChecked(model.isChecked());
        // A new listener per bind ties the click to this row's model, not to whatever item the
        // recycled holder showed before.
        radioButton.setOnClickListener(new SwitchClickListener(holder.adapter, 15, model));
    }
}
