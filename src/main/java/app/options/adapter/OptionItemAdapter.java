/*
 * Lists OptionItemUiModel entries as radio buttons in a RecyclerView. Each row inflates a
 * ListItemBinding inside an OptionItemViewHolder. Each bind sets the button's text and checked
 * flag and attaches a SwitchClickListener built from the adapter and the model. The row-click
 * callback sits in listener and is read and written through getOnItemClick and setOnItemClick.
 */
package app.options.adapter;

import android.view.LayoutInflater;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.ui.binding.ListItemBinding;

import app.payout4.SwitchClickListener;

import com.ralremex.passenger.data.model.uimodel.OptionItemUiModel;

import awareness.QuestionDiffCallback;

import kotlin.jvm.functions.Function1;

public final class OptionItemAdapter extends ListAdapter {

    /**
     * Raw Function1 with no type arguments; the getter hands it back as
     * Function1<OptionItemUiModel, Unit> unchecked, and it stays null until setOnItemClick is
     * called.
     */
    public Function1 listener;

    // Kotlin callers set the row-click listener as the property onItemClick.
    public final Function1<OptionItemUiModel, kotlin.Unit> getOnItemClick() {
        return listener;
    }

    public final void setOnItemClick(Function1<? super OptionItemUiModel, kotlin.Unit> onItemClick) {
        listener = onItemClick;
    }

    public OptionItemAdapter() {
        super(new QuestionDiffCallback(17));
    }

    @Override
    public final ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        // Casting the parent means the adapter must sit in a RecyclerView; any other parent view
        // throws ClassCastException here.
        ListItemBinding binding = ListItemBinding.inflateSelector(LayoutInflater.from(parent.getContext()), (androidx.recyclerview.widget.RecyclerView) parent);
        return new OptionItemViewHolder(this, binding);
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int position) {
        OptionItemViewHolder holder = (OptionItemViewHolder) viewHolder;
        Object uiModel = getItem(position);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(uiModel, "getItem(position)");
        OptionItemUiModel model = (OptionItemUiModel) uiModel;
        RadioButton radioButton = (RadioButton) holder.binding.secondaryView;
        radioButton.setText(model.getValue());
        // Text and checked state are set on every bind, so a recycled button shows only the
        // current model. The listener is replaced for the same reason, so a click reports this
        // row's model.
        radioButton.setChecked(model.isChecked());
        radioButton.setOnClickListener(new SwitchClickListener(holder.adapter, 16, model));
    }
}
