package app.binding;

import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import app.ui.binding.ListItemBinding;

/**
 * Binding of activity_wallet: the root frame and the recent-app thumbnail. WalletActivity looks the
 * views up and passes them in; kind tells which activity layout it came from.
 */
public final class FrameLayoutBinding implements ViewBinding {

    public final FrameLayout root;
    public final ListItemBinding lRecentAppThumbnail;
    public final int kind;

    public FrameLayoutBinding(FrameLayout root, ListItemBinding lRecentAppThumbnail, int kind) {
        this.root = root;
        this.lRecentAppThumbnail = lRecentAppThumbnail;
        this.kind = kind;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
