package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.ralremex.passenger.common.ui.custom.AppToolbar;

/**
 * Binds a toolbar, an image, three buttons and a ConstraintLayout Group.
 */
public final class ButtonGroupToolbarBinding implements ViewBinding {
    @NonNull
    public final Group buttonGroup;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final AppCompatButton firstButton;

    @NonNull
    public final AppCompatButton secondButton;

    @NonNull
    public final AppCompatButton thirdButton;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppToolbar toolbar;

    /**
     * The three buttons share a type, so their positions in this list are the only thing tying
     * each argument to its field.
     */
    public ButtonGroupToolbarBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppToolbar toolbar,
            @NonNull AppCompatButton firstButton,
            @NonNull AppCompatButton secondButton,
            @NonNull AppCompatButton thirdButton,
            @NonNull Group buttonGroup,
            @NonNull AppCompatImageView imageView) {
        this.root = rootView;
        this.toolbar = toolbar;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        // A ConstraintLayout Group applies its visibility to every view it references, which can
        // override visibility set on one of those views.
        this.buttonGroup = buttonGroup;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
