package app.skeleton;

import androidx.recyclerview.widget.s1_2;

import com.faltenreich.skeletonlayout.SkeletonLayout;

/**
 * Holds only the SkeletonLayout; rows are never bound to data.
 */
public final class SkeletonViewHolder extends s1_2 {

    public SkeletonViewHolder(SkeletonLayout skeletonLayout) {
        super(skeletonLayout);
    }
}
