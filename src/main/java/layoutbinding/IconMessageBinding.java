package layoutbinding;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of an icon above a message (the PIN success view lPinSuccess). kind tells the layouts that share this shape apart.
 */
public final class IconMessageBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final AppCompatImageView icon;
    public final TextView message;
    /** The message text under the name the PIN success step sets. */
    public final TextView messageText;
    public final int kind;

    public IconMessageBinding(ConstraintLayout root, AppCompatImageView icon, TextView message, int kind) {
        this.root = root;
        this.icon = icon;
        this.message = message;
        this.messageText = message;
        this.kind = kind;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
