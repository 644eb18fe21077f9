/*
 * Holds a DetailItemBinding for one introduction page and uses the binding's constraint layout as
 * the RecyclerView item view.
 */
package introduction;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.DetailItemBinding;

public final class IntroductionPagerViewHolder extends RecyclerView.ViewHolder {
    public final DetailItemBinding binding;

    public IntroductionPagerViewHolder(DetailItemBinding detailItemBinding) {
        super(detailItemBinding.getConstraintLayout());
        this.binding = detailItemBinding;
    }
}
