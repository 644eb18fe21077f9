/*
 * Keeps an app toolbar, a RecyclerView and their ConstraintLayout root as passed to the
 * constructor, and exposes the root through getRoot. It has the same shape as ToolbarListBinding.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ralremex.passenger.common.ui.custom.AppToolbar;

public final class ToolbarRecyclerBinding implements androidx.viewbinding.ViewBinding {

    public final ConstraintLayout root;

    public final AppToolbar toolbar;
    public final RecyclerView list;

    public ToolbarRecyclerBinding(ConstraintLayout root, AppToolbar toolbar, RecyclerView list) {
        this.root = root;
        this.toolbar = toolbar;
        this.list = list;
    }

    @Override
    public final View getRoot() {
        return root;
    }

}
