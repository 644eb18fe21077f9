package app.binding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Binding of fragment_main: the tab bar of the main shell.
 */
public final class NavigationBarBinding implements viewbinding.BindingRoot {

    public final ConstraintLayout root;
    public final BottomNavigationView bnvMainBottomNav;
    /** The same tab bar, under the name the main screen's callbacks read. */
    public final BottomNavigationView bottomNavigation;

    public NavigationBarBinding(ConstraintLayout root, BottomNavigationView bnvMainBottomNav) {
        this.root = root;
        this.bnvMainBottomNav = bnvMainBottomNav;
        this.bottomNavigation = bnvMainBottomNav;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
