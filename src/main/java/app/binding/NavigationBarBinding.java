package app.binding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Binding of fragment_main: the tab bar of the main shell.
 */
public final class NavigationBarBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final BottomNavigationView bnvMainBottomNav;

    public NavigationBarBinding(ConstraintLayout root, BottomNavigationView bnvMainBottomNav) {
        this.root = root;
        this.bnvMainBottomNav = bnvMainBottomNav;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
