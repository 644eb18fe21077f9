package layoutbinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the skeleton placeholder shown in place of the check-rate form while it loads. The layout
 * has no child the code looks up, so bind only takes the root.
 */
public final class LayoutSkeletonAdvancedCheckRateBinding implements ViewBinding {

    public final ConstraintLayout root;

    public LayoutSkeletonAdvancedCheckRateBinding(ConstraintLayout root) {
        this.root = root;
    }

    public static LayoutSkeletonAdvancedCheckRateBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new LayoutSkeletonAdvancedCheckRateBinding((ConstraintLayout) view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
