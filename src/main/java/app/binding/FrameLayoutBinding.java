package app.binding;

import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import app.ui.binding.ListItemBinding;

/**
 * Binding of activity_wallet: the root frame and the recent-app thumbnail. WalletActivity looks the
 * views up and passes them in; kind tells which activity layout it came from. activity_main's
 * binding (ActivityMainBinding, kind 0) is one of these too, with the included launch screen.
 */
public class FrameLayoutBinding implements ViewBinding {

    public final FrameLayout root;
    public final ListItemBinding lRecentAppThumbnail;
    public final int kind;
    /** The launch screen included in activity_main; null for the wallet activity. */
    public final SplashLayoutBinding splashLayout;

    public FrameLayoutBinding(FrameLayout root, ListItemBinding lRecentAppThumbnail, int kind) {
        this.root = root;
        this.lRecentAppThumbnail = lRecentAppThumbnail;
        this.kind = kind;
        this.splashLayout = null;
    }

    public FrameLayoutBinding(FrameLayout root, ListItemBinding lRecentAppThumbnail, SplashLayoutBinding splashLayout, int kind) {
        this.root = root;
        this.lRecentAppThumbnail = lRecentAppThumbnail;
        this.kind = kind;
        this.splashLayout = splashLayout;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
