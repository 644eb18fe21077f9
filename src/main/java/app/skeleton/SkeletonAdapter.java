/*
 * A RecyclerView adapter that always shows two placeholder rows. Each new view holder inflates the
 * given item layout, wraps it in a SkeletonLayout built from the shared SkeletonConfig, and starts
 * the skeleton right away. Binding does nothing because the rows carry no data, so every row looks
 * the same. SkeletonSwitcher installs this adapter in place of the real one while content loads.
 */
package app.skeleton;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.recyclerview.widget.RecyclerView.Adapter;

import com.faltenreich.skeletonlayout.SkeletonLayout;
import kotlin.jvm.internal.Intrinsics;

import com.faltenreich.skeletonlayout.SkeletonConfig;

public final class SkeletonAdapter  extends Adapter {
    public final SkeletonConfig config;
    public final int listItem;
    public final int itemCount;

    public SkeletonAdapter(int res, SkeletonConfig skeletonConfig) {
        listItem = res;
        // The row count ignores any data and stays 2 for the adapter's whole life.
        itemCount = 2;

        config = skeletonConfig;
    }

    @Override
    public final ViewHolder onCreateViewHolder (ViewGroup parent, int viewType) {
      
		Intrinsics.checkNotNullParameter(parent, "parent");
        // With attachToRoot false the inflated view has no parent, so the parent lookup below
        // finds none, index stays 0, and the remove and re-add steps are skipped.
        View originView = LayoutInflater.from(parent.getContext()).inflate(listItem, parent, false);
		Intrinsics.checkNotNullExpressionValue(originView, "originView");
		SkeletonConfig config = this.config;
		
		int index = 0;
        Intrinsics.checkNotNullParameter(config, "config");
        ViewParent viewParent = originView.getParent();
        ViewGroup viewGroup = null;
        if ((viewParent instanceof ViewGroup)) {
            viewGroup = (ViewGroup)viewParent;
        }
        if (viewGroup != null) {
            index = viewGroup.indexOfChild(originView);
        }
        // The layout params are read before the view is detached so the wrapper can take over the
        // same size rules.
        ViewGroup.LayoutParams layoutParams = originView.getLayoutParams();
        if (viewGroup != null) {
            viewGroup.removeView(originView);
        }

        Object companion = SkeletonLayout.Companion;
        Context context = originView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "originView.context");
        SkeletonLayout skeletonLayout = new SkeletonLayout(context, null, 0, originView, config);
        if (layoutParams != null) {
            skeletonLayout.setLayoutParams(layoutParams);
        }
        if (viewGroup != null) {
            // Re-inserting at the old index keeps sibling order when the view was already inside a
            // hierarchy.
            viewGroup.addView(skeletonLayout, index);
        }

        skeletonLayout.setLayoutParams(originView.getLayoutParams());
        // The skeleton is started before the holder is returned, so a row shows as a placeholder
        // from its first layout.
        skeletonLayout.showSkeleton();
		
        return new SkeletonViewHolder(skeletonLayout);
    }

    /**
     * Left empty on purpose: placeholder rows have nothing to bind per position.
     */
    @Override
    public final void onBindViewHolder (ViewHolder holder, int position) {

    }

    @Override
    public final int getItemCount() {
        return itemCount;
    }

    /** Redraws the skeleton rows after a config change (kind 15 of app.foreigner.NavigationDispatchLambda). */
    public final void update() {
        notifyDataSetChanged();
    }
}
