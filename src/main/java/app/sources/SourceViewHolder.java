/*
 * Keeps one row's binding together with its adapter, so binding code and click handling can reach
 * the adapter's selection state through the holder.
 */
package app.sources;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.RadioOptionBinding;

public final class SourceViewHolder extends RecyclerView.ViewHolder {
  public static final int ITEM_VIEW_TYPE = 0;
  public final SourceAdapter adapter;
  public final RadioOptionBinding binding;
  
  public SourceViewHolder(SourceAdapter adapter, RadioOptionBinding binding) {
    super(binding.root);
    this.adapter = adapter;
    this.binding = binding;
  }
}
