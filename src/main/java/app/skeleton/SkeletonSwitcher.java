/*
 * Switches a RecyclerView between its own adapter and a SkeletonAdapter of placeholder rows. The
 * real adapter is captured when the switcher is built, so it must already be set on the
 * RecyclerView at that point; hideSkeleton puts that captured adapter back. A ConfigListener of
 * kind 15 is registered on the config so that value changes reach this switcher.
 */
package app.skeleton;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.Adapter;

import callbacks.ConfigListener;

import com.faltenreich.skeletonlayout.SkeletonConfig;
import skeletonkit.SkeletonHost;

public final class SkeletonSwitcher implements SkeletonHost {
    public final Adapter originalAdapter;
    public final SkeletonAdapter skeletonAdapter;
    public final RecyclerView recyclerView;
    /** The adapter a config change refreshes (kind 15 of app.foreigner.NavigationDispatchLambda). */
    public final SkeletonAdapter controller;

    public SkeletonSwitcher(RecyclerView recyclerView, int itemLayout, SkeletonConfig skeletonConfig) {
        this.recyclerView = recyclerView;

        // Read only once, so an adapter set later on the RecyclerView is not what hideSkeleton
        // restores.
        originalAdapter = recyclerView.getAdapter();

        skeletonAdapter = new SkeletonAdapter(itemLayout, skeletonConfig);
        controller = skeletonAdapter;

        // The listener holds this switcher and kind 15; registering it on the config ties config
        // value changes to the controller adapter.
        ConfigListener listener = new ConfigListener(this, 15);
        skeletonConfig.addValueObserver(listener);
    }

    @Override
    public final void showSkeleton() {
        recyclerView.setAdapter(skeletonAdapter);
    }

    @Override
    public final void hideSkeleton() {
        recyclerView.setAdapter(originalAdapter);
    }
	
}
