/*
 * Holds one consent row: the binding whose ConstraintLayout becomes the holder's itemView, and the
 * change callback that ConsentAdapter passes in when it creates the row.
 */
package ui.consent;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ListItemBinding;

import kotlin.jvm.functions.Function2;

public final class ConsentViewHolder extends RecyclerView.ViewHolder {

    public static final int DEFAULT_POSITION;
    public final ListItemBinding binding;
    public final Function2 onToggle;

    static {
        DEFAULT_POSITION = 0;
    }

    public ConsentViewHolder(ListItemBinding listItemBinding, Function2 applyActionListener) {
        super(listItemBinding.getConstraintLayout());
        this.binding = listItemBinding;
        this.onToggle = applyActionListener;
    }
}
