package ui.consent;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ListItemBinding;

import app.function.ApplyActionListener;

/**
 * Holds one row's binding and the callback its switch reports toggles to.
 */
public final class ConsentViewHolder extends RecyclerView.ViewHolder {

    public static final int DEFAULT_POSITION;
    public final ListItemBinding binding;
    public final ApplyActionListener onToggle;

    static {
        DEFAULT_POSITION = 0;
    }

    public ConsentViewHolder(ListItemBinding listItemBinding, ApplyActionListener applyActionListener) {
        super(listItemBinding.getConstraintLayout());
        this.binding = listItemBinding;
        this.onToggle = applyActionListener;
    }
}
