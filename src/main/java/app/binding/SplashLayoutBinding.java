/*
 * Wraps the launch screen's frame and its logo image. bind finds the logo with findViewById, which
 * searches the view and its descendants, and fails with a fixed message naming logoView if the
 * logo is absent. It then casts the given view to FrameLayout, so bind must be handed the frame
 * itself.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout_splash, the launch screen included in activity_main: its frame and the logo
 * that MainActivity's pin-request callback reads.
 */
public final class SplashLayoutBinding implements ViewBinding {

    public final FrameLayout root;
    public final AppCompatImageView logoView;

    public SplashLayoutBinding(FrameLayout root, AppCompatImageView logoView) {
        this.root = root;
        this.logoView = logoView;
    }

    public static SplashLayoutBinding bind(View view) {
        AppCompatImageView logoView = view.findViewById(com.ralremex.passenger.R.id.logoView);
        if (logoView == null) {
            throw new NullPointerException("Missing required view with ID: logoView");
        }
        return new SplashLayoutBinding((FrameLayout) view, logoView);
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
