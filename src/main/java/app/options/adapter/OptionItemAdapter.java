package app.options.adapter;

import android.view.LayoutInflater;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.j0_2;
import androidx.recyclerview.widget.s1_2;

import app.ui.binding.ListItemBinding;

import app.payout4.SwitchClickListener;

import com.ralremex.passenger.data.model.uimodel.OptionItemUiModel;

import awareness.QuestionDiffCallback;

import so.l_2;

public final class OptionItemAdapter extends j0_2 {

    public l_2 listener;

    public OptionItemAdapter() {
        // The integer 17 picks the comparison in the shared diff callback; IncomeOptionAdapter
        // passes 16.
        super(new QuestionDiffCallback(17));
    }

    @Override
    public final s1_2 g(RecyclerView parent, int viewType) {
        com.google.android.material.slider.a_2.o(parent, "parent");
        ListItemBinding binding = ListItemBinding.inflateSelector(LayoutInflater.from(parent.getContext()), parent);
        return new OptionItemViewHolder(this, binding);
    }

    @Override
    public final void f(s1_2 viewHolder, int position) {
        OptionItemViewHolder holder = (OptionItemViewHolder) viewHolder;
        Object uiModel = h(position);
        com.google.android.material.slider.a_2.n(uiModel, "getItem(position)");
        // The cast is unchecked, so the submitted list must hold only OptionItemUiModel items.
        OptionItemUiModel model = (OptionItemUiModel) uiModel;
        // The secondary view must be a RadioButton, or binding fails with ClassCastException.
        RadioButton radioButton = (RadioButton) holder.binding.secondaryView;
        radioButton.setText(model.getValue());
        radioButton.setChecked(model.isChecked());
        // A new listener is made on each bind so it holds this row's model, not one from a
        // recycled row.
        radioButton.setOnClickListener(new SwitchClickListener(holder.adapter, 16, model));
    }
}
