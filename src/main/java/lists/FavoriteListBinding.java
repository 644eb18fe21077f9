/*
 * Holds the views of a wallet favourites list (a container layout, the list, a skeleton
 * placeholder, an empty-state text and a view switcher) and gives the layout's root to ViewBinding
 * callers; every field is set once in the constructor and never reassigned.
 */
package lists;

import android.view.View;
import android.widget.ViewSwitcher;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.faltenreich.skeletonlayout.SkeletonLayout;

/**
 * Binds the views of its layout that the code uses. Views are supplied already resolved, with
 * no null check.
 */
public final class FavoriteListBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final ConstraintLayout lvWalletFavorite;
    public final RecyclerView rvWalletFavorites;
    public final SkeletonLayout slSkeletonWalletFavorite;
    public final AppCompatTextView tvWalletFavoriteEmpty;
    public final ViewSwitcher vsWalletFavorite;
    public final int kind;

    public FavoriteListBinding(ConstraintLayout root, ConstraintLayout lvWalletFavorite, RecyclerView rvWalletFavorites, SkeletonLayout slSkeletonWalletFavorite, AppCompatTextView tvWalletFavoriteEmpty, ViewSwitcher vsWalletFavorite, int kind) {
        this.root = root;
        this.lvWalletFavorite = lvWalletFavorite;
        this.rvWalletFavorites = rvWalletFavorites;
        this.slSkeletonWalletFavorite = slSkeletonWalletFavorite;
        this.tvWalletFavoriteEmpty = tvWalletFavoriteEmpty;
        this.vsWalletFavorite = vsWalletFavorite;
        this.kind = kind;
    }

    @Override
    public final View getRoot() {
        // Returns the first constructor argument, held apart from lvWalletFavorite although both
        // are ConstraintLayouts, so callers of getRoot get that view.
        return root;
    }

}
