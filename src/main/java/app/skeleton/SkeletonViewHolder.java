/*
 * A view holder whose item view is the SkeletonLayout itself, with no other state.
 */
package app.skeleton;

import androidx.recyclerview.widget.RecyclerView;

import com.faltenreich.skeletonlayout.SkeletonLayout;

public final class SkeletonViewHolder extends RecyclerView.ViewHolder {

    public SkeletonViewHolder(SkeletonLayout skeletonLayout) {
        super(skeletonLayout);
    }
}
