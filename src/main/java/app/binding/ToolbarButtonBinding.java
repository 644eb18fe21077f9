/*
 * Holds an app toolbar and a button under a LinearLayout root, stored as passed to the
 * constructor. getRoot returns the LinearLayout for the ViewBinding contract.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

import com.ralremex.passenger.common.ui.custom.AppToolbar;

public final class ToolbarButtonBinding implements androidx.viewbinding.ViewBinding {

    public final LinearLayout root;

    public final AppToolbar toolbar;
    public final AppCompatButton button;

    public ToolbarButtonBinding(LinearLayout root, AppToolbar toolbar, AppCompatButton button) {
        this.root = root;
        this.toolbar = toolbar;
        this.button = button;
    }

    @Override
    public final View getRoot() {
        return root;
    }

}
