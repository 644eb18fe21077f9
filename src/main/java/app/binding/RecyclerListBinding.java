/*
 * Holds an icon and a RecyclerView under a ConstraintLayout root, all supplied through the
 * constructor. getRoot returns that root so the holder can serve as a ViewBinding.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerListBinding implements androidx.viewbinding.ViewBinding {

    public final ConstraintLayout root;

    public final AppCompatImageView icon;
    public final RecyclerView list;

    public RecyclerListBinding(ConstraintLayout root, AppCompatImageView icon, RecyclerView list) {
        this.root = root;
        this.icon = icon;
        this.list = list;
    }

    @Override
    public final View getRoot() {
        return root;
    }

}
