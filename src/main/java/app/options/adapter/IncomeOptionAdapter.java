package app.options.adapter;

import android.view.LayoutInflater;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.j0_2;
import androidx.recyclerview.widget.s1_2;

import app.ui.binding.ListItemBinding;

import app.payout4.SwitchClickListener;

import com.ralremex.passenger.data.model.uimodel.IncomeOptionUiModel;

import awareness.QuestionDiffCallback;

import so.l_2;

public final class IncomeOptionAdapter extends j0_2 {

    public l_2 listener;

    public IncomeOptionAdapter() {
        // The integer selects how the shared diff callback compares items: 16 here, 17 in
        // OptionItemAdapter.
        super(new QuestionDiffCallback(16));
    }

    @Override
    public final s1_2 g(RecyclerView parent, int viewType) {
        com.google.android.material.slider.a_2.o(parent, "parent");
        ListItemBinding binding = ListItemBinding.inflateSelector(LayoutInflater.from(parent.getContext()), parent);
        return new IncomeOptionViewHolder(this, binding);
    }

    @Override
    public final void f(s1_2 viewHolder, int position) {
        IncomeOptionViewHolder holder = (IncomeOptionViewHolder) viewHolder;
        Object uiModel = h(position);
        com.google.android.material.slider.a_2.n(uiModel, "getItem(position)");
        // The cast is unchecked, so the submitted list must hold only IncomeOptionUiModel items.
        IncomeOptionUiModel model = (IncomeOptionUiModel) uiModel;
        // The row layout's secondary view must be a RadioButton, or binding throws
        // ClassCastException.
        RadioButton radioButton = (RadioButton) holder.binding.secondaryView;
        radioButton.setText(model.getValue());
        // Checked state is reset from the model on every bind, so a recycled row never keeps a
        // previous selection.
        radioButton.setChecked(model.isChecked());
        radioButton.setOnClickListener(new SwitchClickListener(holder.adapter, 15, model));
    }
}
